package unnamed;

/**
 * EventBus event posted when product details arrive (CallbackAdapter); the paywall screens then
 * redraw their plans and prices from BillingManager.pendingDetails.
 */
public final class BillingEvent {
}
