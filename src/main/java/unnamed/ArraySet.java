/*
 * Stores a set in two parallel arrays: element hash codes in hashes and elements in values, with
 * the first size slots in use. Every lookup goes through ArraySetLookup.indexOf, which returns the
 * slot index when the element is found and the complement of an insertion point when it is not.
 * add and removeAt move the tails of both arrays together so the slots stay aligned, and they grow
 * or shrink the arrays as needed. Both compare size with the value read on entry and call
 * ModificationGuard.signalConcurrentModification if it has changed. The bulk operations are built
 * on add, remove, removeAt and contains.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MutableSetMarker {
    /**
     * Number of slots in use; slots from size up to the array length are spare capacity.
     */
    public int size;
    /**
     * hashes[i] is the hash stored for values[i], with 0 for null.
     */
    public int[] hashes = EmptyArrays.EMPTY_INTS;
    public Object[] values = EmptyArrays.EMPTY_OBJECTS;

    /**
     * A capacity of zero or less keeps the shared empty arrays, so the first add allocates four
     * slots.
     */
    public ArraySet(int capacity) {
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.values = new Object[capacity];
        }
    }

    /**
     * Returns the removed element, or null if size changed during the call; index must be below
     * size, since values[index] is read before any check.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        // Removing the only element drops both arrays through clear instead of shifting anything.
        if (oldSize <= 1) {
            clear();
            return removed;
        }
        int newSize = oldSize - 1;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        // The arrays are kept when capacity is at most 8 or at least a third of it is used;
        // otherwise they are reallocated. For example, with 30 slots and 9 elements, 9 is below 30
        // / 3 = 10, so the arrays shrink to 9 + 9 / 2 = 13 slots.
        if (length <= 8 || oldSize >= oldHashes.length / 3) {
            // Moves the entries after index one slot left in place, overwriting the removed one.
            if (index < newSize) {
                int next = index + 1;
                ArrayUtils.copyIntRange(index, next, oldSize, oldHashes, oldHashes);
                Object[] currentValues = this.values;
                ArrayUtils.copyObjectRange(currentValues, index, currentValues, next, oldSize);
            }
            // Clears the now-unused last slot so it no longer references the element that moved
            // down.
            this.values[newSize] = null;
        } else {
            // Shrink the backing arrays when they are mostly empty.
            int newCapacity = 8;
            // Eight or fewer elements get 8 slots; more get one and a half times the old size.
            if (oldSize > 8) {
                newCapacity = oldSize + (oldSize >> 1);
            }
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            // Copies the part before index, and then the part after it, into the new arrays,
            // leaving out the removed slot.
            if (index > 0) {
                ArrayUtils.copyIntRange(0, 0, index, oldHashes, this.hashes);
                ArrayUtils.copyObjectsWithDefaults(oldValues, 0, this.values, index, 6);
            }
            if (index < newSize) {
                int next = index + 1;
                ArrayUtils.copyIntRange(index, next, oldSize, oldHashes, this.hashes);
                ArrayUtils.copyObjectRange(oldValues, index, this.values, next, oldSize);
            }
        }
        // A size mismatch means size changed during the call, so the guard is signalled and null
        // is returned instead of the element.
        if (oldSize == this.size) {
            this.size = newSize;
            return removed;
        }
        ModificationGuard.signalConcurrentModification();
        return null;
    }

    /**
     * Returns false if an equal element is already present; null is looked up and stored with hash
     * 0.
     */
    @Override
    public final boolean add(Object obj) {
        int hash;
        int index;
        int oldSize = this.size;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = ArraySetLookup.indexOf(this, obj, hash);
        }
        if (index >= 0) {
            return false;
        }
        // A negative lookup result encodes the insertion point.
        int insertAt = ~index;
        int[] oldHashes = this.hashes;
        // Grows only when the arrays are full: capacity goes from 0 to 4, from 4 to 8, then up by
        // half, so 8 elements grow to 12 and 12 grow to 18.
        if (oldSize >= oldHashes.length) {
            int newCapacity = 4;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                newCapacity = 8;
            }
            Object[] oldValues = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.values = new Object[newCapacity];
            // The new empty arrays are already installed, so on a size change nothing is copied
            // into them and the call returns false.
            if (oldSize != this.size) {
                ModificationGuard.signalConcurrentModification();
                return false;
            }
            // The insertion point found before growing stays valid, because the same contents are
            // copied into the larger arrays.
            if (newHashes.length != 0) {
                ArrayUtils.copyIntRange(0, 0, oldHashes.length, oldHashes, newHashes);
                ArrayUtils.copyObjectsWithDefaults(oldValues, 0, this.values, oldValues.length, 6);
            }
        }
        // Opens the slot at insertAt by moving it and the later entries one place right.
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            ArrayUtils.copyIntRange(next, insertAt, oldSize, currentHashes, currentHashes);
            Object[] currentValues = this.values;
            ArrayUtils.copyObjectRange(currentValues, next, currentValues, insertAt, oldSize);
        }
        int currentSize = this.size;
        // The element is written only if size is unchanged and the slot is in range; otherwise the
        // guard is signalled and no change is reported.
        if (oldSize == currentSize) {
            int[] currentHashes = this.hashes;
            if (insertAt < currentHashes.length) {
                currentHashes[insertAt] = hash;
                this.values[insertAt] = obj;
                this.size = currentSize + 1;
                return true;
            }
        }
        ModificationGuard.signalConcurrentModification();
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass is called only so that a null collection throws NullPointerException before
        // anything is changed.
        collection.getClass();
        int required = this.size + collection.size();
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        boolean changed = false;
        if (length < required) {
            Object[] oldValues = this.values;
            int[] newHashes = new int[required];
            this.hashes = newHashes;
            this.values = new Object[required];
            if (oldSize > 0) {
                ArrayUtils.copyIntRange(0, 0, oldSize, oldHashes, newHashes);
                ArrayUtils.copyObjectsWithDefaults(oldValues, 0, this.values, this.size, 6);
            }
        }
        if (this.size != oldSize) {
            ModificationGuard.signalConcurrentModification();
            return false;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // changed becomes true if at least one element was new.
            changed |= add(it.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        // Points back at the shared empty arrays instead of nulling each slot.
        if (this.size != 0) {
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.values = EmptyArrays.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            ModificationGuard.signalConcurrentModification();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int index;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
        } else {
            index = ArraySetLookup.indexOf(this, obj, obj.hashCode());
        }
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains each of this set's elements, whatever the
     * other set's class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.size != ((Set) obj).size()) {
                return false;
            }
            // If the other set's contains throws NullPointerException or ClassCastException, for
            // example because it rejects null or this set's element type, the result is false
            // rather than an exception.
            try {
                int count = this.size;
                for (int i = 0; i < count; i++) {
                    if (!((Set) obj).contains(this.values[i])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the stored hashes, with null counted as 0, so equal sets give the same result whatever
     * their slot order.
     */
    @Override
    public final int hashCode() {
        int[] currentHashes = this.hashes;
        int count = this.size;
        int result = 0;
        for (int i = 0; i < count; i++) {
            result += currentHashes[i];
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = ArraySetLookup.indexOf(this, null, 0);
        } else {
            index = ArraySetLookup.indexOf(this, obj, obj.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Walks from the end so that removeAt, which shifts only later and already visited
        // entries, never causes an entry to be skipped.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionQueries.containsElement(collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Object[] result;
        array.getClass();
        int count = this.size;
        // A too-small array is replaced by a new one of the same component type and exactly size
        // long. A larger array gets null just past the last element: for 3 elements in a 5-slot
        // array, index 3 becomes null.
        if (array.length < count) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        } else {
            if (array.length > count) {
                array[count] = null;
            }
            result = array;
        }
        ArrayUtils.copyObjectRange(this.values, 0, result, 0, this.size);
        return result;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Reserves about 14 characters per element as the initial buffer size.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = this.values[i];
            // A set that contains itself prints a marker instead of recursing into its own
            // toString.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        // Copies only the used slots, so the result's length equals size.
        return ArrayUtils.copyOfRange(this.values, 0, this.size);
    }
}
