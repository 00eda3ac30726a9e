// Stand-in for firebase-crashlytics' CrashlyticsReport ProcessDetails (named only as ProcessInfo): one app process.
package unnamed;

public abstract class ProcessInfo {
    public abstract String getProcessName();

    public abstract int getPid();

    public abstract int getImportance();

    public abstract boolean isDefaultProcess();
}
