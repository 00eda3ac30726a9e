/*
 * Presents the values of several map-like sources as one Collection, choosing the behaviour by
 * kind. Kind 0 covers every value of every per-key collection in a MapBasedMultimap, kinds 1 and 3
 * cover a CompactMap's values, and kinds 2 and 4 cover a WrappedAsMap's values. Each method casts
 * source according to kind, so a source of another type fails with ClassCastException on first
 * use. Mutations go straight to the source, so clearing or removing through this view changes the
 * underlying map.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView extends AbstractCollection {
    /**
     * In clear, iterator and size, any kind other than 0 to 3 is treated as a WrappedAsMap source.
     * In contains, isEmpty, remove, removeAll and retainAll, a kind other than those named falls
     * back to the AbstractCollection behaviour.
     */
    public final int kind;
    public final Object source;

    public MapCollectionView(AbstractMap map, int kind) {
        this.kind = kind;
        this.source = map;
    }

    /**
     * source is stored untyped, and each method casts it later based on kind.
     */
    public MapCollectionView(int kind, Serializable serializable) {
        this.kind = kind;
        this.source = serializable;
    }

    @Override
    public final void clear() {
        int viewKind = this.kind;
        Object target = this.source;
        // Every branch clears the entire source, not just the values seen through this view.
        switch (viewKind) {
            case 0:
                ((MapBasedMultimap) target).clear();
                return;
            case 1:
                ((CompactMap) target).clear();
                return;
            case 2:
                ((WrappedAsMap) target).clear();
                return;
            case 3:
                ((CompactMap) target).clear();
                return;
            default:
                ((WrappedAsMap) target).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        int viewKind = this.kind;
        Object target = this.source;
        switch (viewKind) {
            case 0:
                // The first per-key collection containing obj ends the scan, so the cost grows
                // with the number of keys and values. The result of asMap().values() is cast to
                // this class.
                MapCollectionView values = (MapCollectionView) ((MapBasedMultimap) target).asMap().values();
                for (Collection collection : (Iterable<Collection>) values) {
                    if (collection.contains(obj)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((WrappedAsMap) target).containsValue(obj);
            case 4:
                return ((WrappedAsMap) target).containsValue(obj);
            // AbstractCollection.contains walks iterator() and compares with equals, so kinds 1
            // and 3 perform a linear search.
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((WrappedAsMap) this.source).isEmpty();
            case 4:
                return ((WrappedAsMap) this.source).isEmpty();
            // AbstractCollection.isEmpty tests size() == 0, which uses the size switch below.
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int viewKind = this.kind;
        Object target = this.source;
        switch (viewKind) {
            case 0:
                MapBasedMultimap multimap = (MapBasedMultimap) target;
                return new MultimapValuesIterator(multimap);
            case 1:
                CompactMap compactMap = (CompactMap) target;
                // When backingMapOrNull() returns a map, its own values iterator is used. On null,
                // CompactMapIterator(compactMap, 2) walks the CompactMap itself.
                Map backing = compactMap.backingMapOrNull();
                if (backing != null) {
                    return backing.values().iterator();
                }
                return new CompactMapIterator(compactMap, 2);
            case 2:
                Iterator it = ((WrappedAsMap) target).entrySet().iterator();
                // The value iterator wraps the entry-set iterator, so the values come out in entry
                // order.
                return new ValuesIterator(it, 0);
            case 3:
                CompactMap compactMap2 = (CompactMap) target;
                // Kind 3 asks fallbackMapOrNull() instead of backingMapOrNull() and uses
                // CompactMapCursor when it returns null.
                Map fallback = compactMap2.fallbackMapOrNull();
                if (fallback != null) {
                    return fallback.values().iterator();
                }
                return new CompactMapCursor(compactMap2, 2);
            default:
                Iterator it3 = ((WrappedAsMap) target).entrySet().iterator();
                return new EntryValuesIterator(it3, 1);
        }
    }

    @Override
    public boolean remove(Object obj) {
        int viewKind = this.kind;
        Object target = this.source;
        boolean z = false;
        switch (viewKind) {
            case 2:
                WrappedAsMap wrappedAsMap = (WrappedAsMap) target;
                try {
                    // AbstractCollection.remove finds the value by iterating and then calls the
                    // iterator's remove. When that throws UnsupportedOperationException, the
                    // fallback below takes over.
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = wrappedAsMap.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        // Only the first entry whose value matches is removed; duplicates of the
                        // same value under other keys stay in place.
                        if (EqualityUtils.equal(obj, entry.getValue())) {
                            wrappedAsMap.remove(entry.getKey());
                            z = true;
                            break;
                        }
                    }
                    return z;
                }
            case 4:
                WrappedAsMap wrappedAsMap2 = (WrappedAsMap) target;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it2 = wrappedAsMap2.entrySet().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        if (EqualityHelpers.equal(obj, entry2.getValue())) {
                            wrappedAsMap2.remove(entry2.getKey());
                            z = true;
                            break;
                        }
                    }
                    return z;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int viewKind = this.kind;
        Object target = this.source;
        switch (viewKind) {
            case 2:
                WrappedAsMap wrappedAsMap = (WrappedAsMap) target;
                try {
                    // Null-checks the argument before either path runs.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback gathers the key of every entry whose value is in collection,
                    // then removes all those keys at once. Unlike remove, this drops every mapping
                    // to a matching value.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) wrappedAsMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return wrappedAsMap.keySet().removeAll(hashSet);
                }
            case 4:
                WrappedAsMap wrappedAsMap2 = (WrappedAsMap) target;
                try {
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) wrappedAsMap2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // Kind 4 removes the keys through the owner's keySetView rather than through
                    // wrappedAsMap.keySet().
                    return ((KeyedMultimap) wrappedAsMap2.owner).keySetView().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int viewKind = this.kind;
        Object target = this.source;
        switch (viewKind) {
            case 2:
                WrappedAsMap wrappedAsMap = (WrappedAsMap) target;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback keeps exactly the keys whose value appears in collection and
                    // drops all other mappings through the key set.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) wrappedAsMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return wrappedAsMap.keySet().retainAll(hashSet);
                }
            case 4:
                WrappedAsMap wrappedAsMap2 = (WrappedAsMap) target;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) wrappedAsMap2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // As in removeAll, kind 4 changes the keys through the owner's keySetView.
                    return ((KeyedMultimap) wrappedAsMap2.owner).keySetView().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int viewKind = this.kind;
        Object target = this.source;
        switch (viewKind) {
            case 0:
                // Reads the multimap's totalSize field directly instead of counting the values
                // across keys.
                return ((MapBasedMultimap) target).totalSize;
            case 1:
                return ((CompactMap) target).size();
            case 2:
                // Reports backingMap's size, which counts one per key.
                return ((WrappedAsMap) target).backingMap.size();
            case 3:
                return ((CompactMap) target).size();
            default:
                return ((WrappedAsMap) target).backingMap.size();
        }
    }
}
