// Stand-in for firebase-crashlytics' AutoValue ProcessDetails (named only as ProcessInfoValue): the built value.
package unnamed;

/**
 * Has no equals or hashCode, so two values with the same fields compare by identity here;
 * AutoValue's generated class compares all four fields.
 */
public final class ProcessInfoValue extends ProcessInfo {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean defaultProcess;

    ProcessInfoValue(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String getProcessName() {
        return processName;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public boolean isDefaultProcess() {
        return defaultProcess;
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
