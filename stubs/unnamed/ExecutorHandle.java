// Stand-in for a library's handle to a SerialRunner (named only as ExecutorHandle).
package unnamed;

public class ExecutorHandle {
    public final SerialRunner owner;

    public ExecutorHandle(SerialRunner owner) {
        this.owner = owner;
    }
}
