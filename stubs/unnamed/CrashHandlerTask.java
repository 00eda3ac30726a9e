// Stand-in for firebase-crashlytics' crash-time continuation owner (named only as CrashHandlerTask).
package unnamed;

public class CrashHandlerTask {
    public final CrashController controller;

    public CrashHandlerTask(CrashController controller) {
        this.controller = controller;
    }
}
