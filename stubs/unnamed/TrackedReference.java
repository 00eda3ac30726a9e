// Stand-in for a library weak reference (named only as TrackedReference): remembers its owner's slot index.
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<ReferenceOwner> {
    public final int index;

    public TrackedReference(ReferenceOwner owner, int index, ReferenceQueue<? super ReferenceOwner> queue) {
        super(owner, queue);
        this.index = index;
    }
}
