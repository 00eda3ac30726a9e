// Stand-in for firebase-database's queued event runnable (kind 9, named only as QueuedEvent): hands the handler to the sender.
package unnamed;

public final class QueuedEvent implements Runnable {
    public final int kind;
    public final Object owner;
    public final EventSender sender;
    public final CompoundHandler handler;
    public final boolean flag;

    public QueuedEvent(Object owner, EventSender sender, CompoundHandler handler, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.sender = sender;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public void run() {
        synchronized (sender.forwarded) {
            sender.forwarded.add(handler);
        }
    }
}
