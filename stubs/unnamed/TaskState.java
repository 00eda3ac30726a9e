// Stand-in for a library's task state (named only as TaskState): progress for ProgressState.
package unnamed;

public abstract class TaskState {
    public final int progress;

    protected TaskState(int progress) {
        this.progress = progress;
    }
}
