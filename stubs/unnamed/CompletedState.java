// Stand-in for a library's completed task state (named only as CompletedState).
package unnamed;

public final class CompletedState extends TaskState {
    public CompletedState() {
        super(100);
    }
}
