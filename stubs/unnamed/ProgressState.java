// Stand-in for a library's in-progress task state (named only as ProgressState).
package unnamed;

public final class ProgressState extends TaskState {
    public ProgressState(int progress) {
        super(progress);
    }
}
