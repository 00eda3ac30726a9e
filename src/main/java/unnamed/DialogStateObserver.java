/*
 * Lifecycle listener attached to a DialogFragment that syncs the dialog's state with two lists
 * held by navigator.b(), matching entries by their f field against the dialog's tag. Event ordinal
 * 0 calls the dialog's O() when no entry in the e list matches. Ordinals 2 and 5 pass the last
 * matching entry in the f list to navigator.b().c. Ordinal 4, once the dialog's R() is no longer
 * showing, finds the last matching entry in the e list and hands its index to navigator.l. Ordinal
 * 5 also detaches this listener.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DialogStateObserver implements StateListener {

    /**
     * Source of both entry lists and the target of the c and l calls.
     */
    public final u41 navigator;

    public DialogStateObserver(u41 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onStateChanged(StateOwner owner, StateEvent event) {
        // Ordinals not listed, such as 1 and 3, are ignored.
        switch (event.ordinal()) {
            case 0:
                final DialogFragment dialog = (DialogFragment) owner;
                final Iterable backStack = (Iterable) ((StateValue) navigator.b().e.b)
                        .getValue();
                boolean any = false;
                // An empty Collection calls O() without iterating; any other iterable goes through
                // the loop, which finds nothing when empty.
                if (backStack instanceof Collection && ((Collection) backStack).isEmpty()) {
                    dialog.O();
                } else {
                    final Iterator iterator = backStack.iterator();
                    while (iterator.hasNext()) {
                        // Stops at the first entry whose f equals the dialog's tag.
                        if (Intrinsics.areEqual(((da3) iterator.next()).f, dialog.tag)) {
                            any = true;
                            break;
                        }
                    }
                    if (!any) {
                        dialog.O();
                    }
                }
                break;
            case 2:
                final DialogFragment dialog2 = (DialogFragment) owner;
                final Iterable backStack2 = (Iterable) ((StateValue) navigator.b().f.b)
                        .getValue();
                Object item = null;
                // The loop has no break, so item ends up as the last matching entry.
                final Iterator iterator2 = backStack2.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    if (Intrinsics.areEqual(((da3) element).f, dialog2.tag)) {
                        item = element;
                    }
                }
                if (((da3) item) != null) {
                    navigator.b().c((da3) item);
                    break;
                }
                break;
            case 4:
                final DialogFragment dialog3 = (DialogFragment) owner;
                // Acts only when R() reports the dialog is no longer showing.
                if (!dialog3.R().isShowing()) {
                    final int currentIndex;
                    final List backStack3 = (List) ((StateValue) navigator.b().e.b)
                            .getValue();
                    // Walks backwards from the end; after previous() returns the match,
                    // nextIndex() is its index. In [A, B, C] with B matching, previous() yields C
                    // and then B, and nextIndex() is 1.
                    final ListIterator listIterator = backStack3.listIterator(backStack3.size());

                    while (true) {
                        if (listIterator.hasPrevious()) {
                            if (Intrinsics.areEqual(((da3) listIterator.previous()).f, dialog3.tag)) {
                                currentIndex = listIterator.nextIndex();
                                break;
                            }
                            continue;
                        }

                        // -1 when no entry matches; the null check below then skips the l call.
                        currentIndex = -1;
                        break;
                    }

                    final da3 backStackEntry = (da3) ListHelper.getOrNull(currentIndex, backStack3);
                    // A match that is not the last entry means entries above it exist, which is
                    // only logged here.
                    if (!Intrinsics.areEqual(ListHelper.lastOrNull(backStack3), backStackEntry)) {
                        Log.i("DialogFragmentNavigator", "Dialog " + dialog3 + " was dismissed while it was not the top of the back stack, popping all dialogs above this dismissed dialog");
                    }

                    if (backStackEntry != null) {
                        navigator.l(currentIndex, backStackEntry, false);
                    }
                }
                break;
            case 5:
                final DialogFragment dialog4 = (DialogFragment) owner;
                final Iterable backStack4 = (Iterable) ((StateValue) navigator.b().f.b)
                        .getValue();
                Object matchingEntry = null;
                // As in ordinal 2, the last matching entry wins.
                final Iterator iterator4 = backStack4.iterator();
                while (iterator4.hasNext()) {
                    Object element = iterator4.next();
                    if (Intrinsics.areEqual(((da3) element).f, dialog4.tag)) {
                        matchingEntry = element;
                    }
                }
                final da3 backStackEntry2 = (da3) matchingEntry;
                if (backStackEntry2 != null) {
                    navigator.b().c(backStackEntry2);
                }

                // After this no further events reach this listener for the dialog.
                dialog4.lifecycleRegistry.removeObserver(this);
                break;
        }
    }
}
