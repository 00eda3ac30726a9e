/*
 * Abstract base whose four fields play different roles in different methods. setCompatTag uses
 * cursor as a view tag key, mark as a minimum SDK level, bound as the first argument to
 * notifyAccessibilityStateChanged and source as a Class. hasNext, remove, checkForModification and
 * skipInvalid treat source as an ItemList, cursor as the next slot, mark as the slot to remove and
 * bound as the expected modCount. readShort reads source as a ByteBuffer from offset mark, limited
 * by bound.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class TagIterator {
    public int cursor;
    public int mark;
    public int bound;
    public Object source;

    public TagIterator() {
        // The shared ConfigHolder2 is created by the first instance built with this constructor.
        if (ConfigHolder2.instance == null) {
            ConfigHolder2.instance = new ConfigHolder2(21);
        }
    }

    // Skips the shared configuration setup.
    public TagIterator(int ignored) {}

    public abstract Object getTagValue(View view);

    public abstract void applyTag(View view, Object object);

    public abstract boolean shouldApplyTag(Object oldValue, Object versionDivergence);

    public void setCompatTag(View view, Object value) {
        // From SDK level mark on, the subclass stores the value. Below it, the value lives in the
        // view tag keyed by cursor, and an existing tag of another class counts as no old value.
        if (Build.VERSION.SDK_INT >= this.mark) {
            applyTag(view, value);
        } else {
            Object oldValue;
            if (Build.VERSION.SDK_INT >= this.mark) {
                oldValue = getTagValue(view);
            } else {
                Object tag = view.getTag(this.cursor);

                if (((Class) this.source).isInstance(tag)) {
                    oldValue = tag;
                } else {
                    oldValue = null;
                }
            }

            // Before storing, the view gets an accessibility delegate: the compat one held by a
            // bridge is reused, a plain platform delegate is wrapped, or a new one is made.
            if (this.shouldApplyTag(oldValue, value)) {
                AccessibilityDelegateCompat delegate = null;
                View.AccessibilityDelegate accessDelegate = ViewCompat.getAccessibilityDelegate(view);

                if (accessDelegate != null) {
                    if (accessDelegate instanceof AccessibilityDelegateBridge) {
                        delegate = ((AccessibilityDelegateBridge) accessDelegate).delegateCompat;
                    } else {
                        delegate = new AccessibilityDelegateCompat(accessDelegate);
                    }
                }

                if (delegate == null) {
                    delegate = new AccessibilityDelegateCompat();
                }

                ViewCompat.setAccessibilityDelegate(view, delegate);
                view.setTag(this.cursor, value);
                ViewCompat.notifyAccessibilityStateChanged(this.bound, view);
            }
        }
    }

    public boolean hasNext() {
        return this.cursor < ((ItemList) this.source).length;
    }

    public void remove() {
        ItemList list = (ItemList) this.source;
        checkForModification();

        // A mark of -1 means there is nothing to remove. After a removal, bound takes the new
        // modCount so this iterator's own change does not fail checkForModification.
        if (this.mark != -1) {
            list.ensureWritable();
            list.removeEntryAt(this.mark);
            this.mark = -1;
            this.bound = list.modCount;
        } else {
            ErrorReporter.reportIllegalState("Call next() before removing element from the iterator.");
        }
    }

    public void checkForModification() {
        ItemList list = (ItemList) this.source;

        if (list.modCount == this.bound) {
            return;
        }

        ModificationGuard.throwConcurrentModification();
    }

    public void skipInvalid() {
        ItemList list;

        // Negative slotStates entries mark empty slots.
        while (this.cursor < (list = (ItemList) this.source).length && list.slotStates[this.cursor] < 0) {
            ++this.cursor;
        }
    }

    public int readShort(int paramIndex) {
        // Indexes at or beyond bound read as 0. Otherwise the read is absolute: mark 8 with
        // paramIndex 2 reads offset 10.
        if (paramIndex < this.bound) {
            return ((ByteBuffer) this.source).getShort(this.mark + paramIndex);
        }

        return 0;
    }
}
