// Stand-in for firebase-database's event-sender listener (named only as SenderEventListener).
package unnamed;

public interface SenderEventListener {
    void onEvent(EventSender sender, EventDetails details, CompoundHandler firstHandler, CompoundHandler secondHandler);
}
