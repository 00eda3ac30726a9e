// Stand-in for a library interface merged into DialogUtils (named only as ReferenceFactory): makes a tracked reference.
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
    TrackedReference createReference(ReferenceOwner owner, int index, ReferenceQueue<?> queue);
}
