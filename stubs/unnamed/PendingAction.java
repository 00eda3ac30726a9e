// Stand-in for a library's pending action (named only as PendingAction).
package unnamed;

public interface PendingAction {
    void perform();
}
