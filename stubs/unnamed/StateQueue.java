// Stand-in for ExoPlayer's listener state queue (named only as StateQueue): posts events on its handler and keeps the current value.
package unnamed;

public class StateQueue {
    public final Object handler;
    public int pendingCount;
    public Object current;

    public StateQueue(HandlerWrapper handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        ((HandlerWrapper) handler).handler.post(task);
    }

    public void setCurrent(Object value) {
        this.current = value;
    }
}
