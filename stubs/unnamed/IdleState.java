// Stand-in for a library's idle task state (named only as IdleState).
package unnamed;

public final class IdleState extends TaskState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(0);
    }
}
