/*
 * Asks a FragmentManager to collect records into two lists by tag and flags, unless a child pop
 * handles the request first.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public final class ListMatcher implements RecordMatcher {
    public final FragmentManager owner;
    public final String tag;
    public final int flags;

    public ListMatcher(FragmentManager menuController, String str, int i) {
        this.owner = menuController;
        this.tag = str;
        this.flags = i;
    }

    @Override
    public final boolean matches(ArrayList arrayList, ArrayList arrayList2) {
        Fragment baseFragment2 = this.owner.activeFragment;
        // The child pop is tried only with negative flags, no tag and an active fragment; if the
        // pop succeeds, false is returned and nothing is collected.
        if (baseFragment2 != null && this.flags < 0 && this.tag == null && baseFragment2.getChildController().popImmediate(-1, 0)) {
            return false;
        }
        int i = this.flags;
        return this.owner.collectRecords(arrayList, arrayList2, this.tag, i, 1);
    }
}
