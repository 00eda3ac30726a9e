// Stand-in for a coroutine library's completable result: complete(value) settles it once; later calls are ignored.
package unnamed;

public class CompletionTarget {
    public boolean completed;
    public Object value;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        notifyAll();
        return true;
    }
}
