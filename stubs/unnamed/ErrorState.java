// Stand-in for a library's failed task state (named only as ErrorState).
package unnamed;

public final class ErrorState extends TaskState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(0);
        this.error = error;
    }
}
