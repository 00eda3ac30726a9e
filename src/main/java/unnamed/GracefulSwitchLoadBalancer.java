/*
 * Forwards load-balancer calls to one of two delegates, a current one and a pending one, so a new
 * balancer can be built before the old one is dropped. placeholder marks an empty slot, and
 * delegate() prefers the pending balancer whenever that slot is not the placeholder. switchTo
 * creates the pending balancer. Unless updating is set, promotePending then publishes the stored
 * state and picker, shuts the current balancer and moves the pending one into its place.
 */
package unnamed;

public final class GracefulSwitchLoadBalancer extends ItemTouchCallback {
    public static final EmptyPicker INITIAL_PICKER = new EmptyPicker(1);
    public final PlaceholderBalancer placeholder;
    public SubchannelPicker currentPicker;
    public final ChannelHelper helper;
    public ConnectivityState currentState;
    public ItemTouchCallback currentDelegate;
    public LoadBalancerFactory currentFactory;
    public ItemTouchCallback pendingDelegate;
    public LoadBalancerFactory pendingFactory;
    /**
     * While this is true, switchTo leaves a newly created balancer pending instead of promoting it
     * at once.
     */
    public boolean updating;

    public GracefulSwitchLoadBalancer(ChannelHelper helper) {
        super(1);
        placeholder = new PlaceholderBalancer(this);
        currentDelegate = placeholder;
        pendingDelegate = placeholder;
        this.helper = helper;
    }

    @Override
    public final void handleNameResolutionError(ResolutionError error) {
        delegate().handleNameResolutionError(error);
    }

    @Override
    public final void handleResolvedAddresses(ConnectivityStatus connectivityStatus) {
        delegate().handleResolvedAddresses(connectivityStatus);
    }

    @Override
    public final void requestConnection() {
        delegate().requestConnection();
    }

    @Override
    public final void shutdown() {
        pendingDelegate.shutdown();
        currentDelegate.shutdown();
    }

    @Override
    public final boolean canHandleEmptyAddressListFromResolver() {
        return delegate().canHandleEmptyAddressListFromResolver();
    }

    public final ItemTouchCallback delegate() {
        ItemTouchCallback itemTouchCallback = pendingDelegate;
        if (itemTouchCallback == placeholder) {
            return currentDelegate;
        }
        return itemTouchCallback;
    }

    /**
     * The stored state and picker reach the helper before the old balancer is shut down.
     * Afterwards the pending slot is reset to the placeholder with no factory.
     */
    public final void promotePending() {
        helper.updateBalancingState(currentState, currentPicker);
        currentDelegate.shutdown();
        currentDelegate = pendingDelegate;
        currentFactory = pendingFactory;
        pendingDelegate = placeholder;
        pendingFactory = null;
    }

    @Override
    public final String toString() {
        ToStringBuilder toStringBuilder = ToStringBuilderFactory.forObject(this);
        toStringBuilder.add(delegate(), "delegate");
        return toStringBuilder.toString();
    }

    public final void switchTo(LoadBalancerFactory loadBalancerFactory) {
        Checks2.checkNotNull(loadBalancerFactory, "newBalancerFactory");
        // Asking again for the factory that is already pending changes nothing. Any other factory
        // discards the pending balancer and resets the state to CONNECTING with INITIAL_PICKER.
        if (loadBalancerFactory != pendingFactory) {
            pendingDelegate.shutdown();
            pendingDelegate = placeholder;
            pendingFactory = null;
            currentState = ConnectivityState.CONNECTING;
            currentPicker = INITIAL_PICKER;
            // When the factory equals the current one, no balancer is created, and calls fall back
            // to the current delegate.
            if (loadBalancerFactory != currentFactory) {
                SwitchingHelper switchingHelper = new SwitchingHelper(this);
                switchingHelper.balancer = loadBalancerFactory.newLoadBalancer(switchingHelper);
                pendingDelegate = switchingHelper.balancer;
                pendingFactory = loadBalancerFactory;
                if (!updating) {
                    promotePending();
                }
            }
        }
    }
}
