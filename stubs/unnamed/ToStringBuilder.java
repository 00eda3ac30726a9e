// Stand-in for a library holder of three values and a flag, merged by R8 (named only as ToStringBuilder):
// firestore's LruGarbageCollector.Scheduler (queue, collector, local store) and crashlytics' keys writer.
package unnamed;

public class ToStringBuilder {
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public boolean active;

    public ToStringBuilder(Object primary, Object secondary, Object extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
