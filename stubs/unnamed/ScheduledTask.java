// Stand-in for a library's scheduled task (named only as ScheduledTask): fire() runs its action.
package unnamed;

public class ScheduledTask {
    public final Runnable action;
    public boolean fired;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    public void fire() {
        fired = true;
        if (action != null) {
            action.run();
        }
    }
}
