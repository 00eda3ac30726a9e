// Stand-in for firebase-crashlytics' AutoValue ProcessDetails.Builder (named only as ProcessInfoBuilder): callers set
// the fields and mark each set primitive in setFlags (1 pid, 2 importance, 4 defaultProcess).
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFlags;

    public ProcessInfo build() {
        if (setFlags == 7 && processName != null) {
            return new ProcessInfoValue(processName, pid, importance, defaultProcess);
        }
        StringBuilder missing = new StringBuilder();
        if (processName == null) {
            missing.append(" processName");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" pid");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" importance");
        }
        if ((setFlags & 4) == 0) {
            missing.append(" defaultProcess");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
