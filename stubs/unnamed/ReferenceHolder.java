// Stand-in for a library holder (named only as ReferenceHolder): builds the tracked reference for an owner.
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceHolder {
    public final TrackedReference reference;

    @SuppressWarnings("unchecked")
    public ReferenceHolder(ReferenceOwner owner, int index, ReferenceQueue<?> queue) {
        this.reference = new TrackedReference(owner, index, (ReferenceQueue<? super ReferenceOwner>) queue);
    }
}
