// Stand-in for firebase-database's event-sender detach listener (named only as SenderDetachListener).
package unnamed;

public interface SenderDetachListener {
    void onDetached(EventSender sender);
}
