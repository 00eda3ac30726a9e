/*
 * Presents a read-only list over one of two sources chosen by kind. With kind 0 the elements are
 * the groups of a regex match held in a RegexMatchHolder; with any other kind they are the
 * elements of a List in reverse order. getSize and get switch on kind. The search and iterator
 * methods use the AbstractReadOnlyList versions, except that kind 0 narrows searches to String
 * arguments and kind 1 iterates with IndexedListIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DerivedList extends AbstractReadOnlyList {
    /**
     * 0 selects regex groups, and 1 also uses IndexedListIterator; any other value is treated as a
     * list for size and lookup.
     */
    public final int kind;
    public final Object source;

    public DerivedList(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so a pattern with 2 capturing groups gives 3
                // elements.
                return ((RegexMatchHolder) this.source).codeInput.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument answers false without searching.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        Object obj;
        switch (this.kind) {
            case 0:
                String group = ((RegexMatchHolder) this.source).codeInput.group(i);
                // A group that took no part in the match is reported as "" rather than null.
                return group == null ? "" : group;
            default:
                List list = (List) this.source;
                // Valid indexes run from 0 to size - 1; for example, with size 3, index 3 or -1
                // throws.
                if (i < 0 || i > size() - 1) {
                    throw new IndexOutOfBoundsException(MapUtil.startMessage(i, "Element index ", " must be in range [") + new IntRange(0, size() - 1, 1) + "].");
                }
                // The index is mirrored: with size 3, get(0) returns list.get(2) and get(2)
                // returns list.get(0).
                obj = list.get((size() - 1) - i);
                return obj;
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            // For kind 1 iteration starts at index 0 and reads through this list's reversed get.
            case 1:
                return new IndexedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new IndexedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // Starts iteration at position i of the reversed view.
                return new IndexedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
