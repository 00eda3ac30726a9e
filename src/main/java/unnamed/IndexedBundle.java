/*
 * Pairs an int index with an Android Bundle as one immutable value.
 */
package unnamed;

import android.os.Bundle;

public final class IndexedBundle {
    public final int index;
    public final Bundle bundle;

    public IndexedBundle(int i, Bundle bundle) {
        this.index = i;
        this.bundle = bundle;
    }
}
