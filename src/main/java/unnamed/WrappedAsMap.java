/*
 * Presents a map whose values are collections as a view tied to an owner: a MapBasedMultimap when
 * kind is 0, and a Mutex for any other kind. Every method switches on kind, and many branches
 * simply delegate to backingMap. Lookups return per-key collection views bound to the owner.
 * Removal detaches a key's collection as a copied list and empties the original. The entrySet and
 * values views are built once and kept in transient fields, while the key set is cached on the
 * owner.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class WrappedAsMap extends AbstractMap {
    public transient AbstractCollection valuesCache;
    public transient AbstractSet entrySetCache;
    public final transient Map backingMap;
    /**
     * Read on every call to choose the owner's type. Because it is final, the casts of owner and
     * of the cache fields stay consistent for the object's whole life.
     */
    public final int kind;
    public final Serializable owner;

    public WrappedAsMap(Serializable owner, Map map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        Map map = this.backingMap;
        Serializable owner = this.owner;
        switch (kind) {
            case 0:
                MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) owner;
                // When the backing map is the owner's whole map, the owner's own clear is used.
                // Otherwise each entry is removed one at a time through the entry iterator.
                if (map == mapBasedMultimap.map) {
                    mapBasedMultimap.clear();
                    return;
                }
                EntryIterator entryIterator = new EntryIterator(this);
                while (entryIterator.hasNext()) {
                    entryIterator.next();
                    entryIterator.remove();
                }
                return;
            default:
                CollectionMap map2 = ((Mutex) owner).map;
                if (map == map2) {
                    // Each value collection is emptied before the map is cleared, so any other
                    // reference to those collections also sees them empty.
                    for (Object collection : map2.values()) {
                        ((Collection) collection).clear();
                    }
                    map2.clear();
                    return;
                }
                EntryIterator entryIterator2 = new EntryIterator(this, (byte) 0);
                while (entryIterator2.hasNext()) {
                    entryIterator2.next();
                    entryIterator2.remove();
                }
                return;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (kind) {
            case 0:
                // getClass is called only for its effect: a null backingMap throws
                // NullPointerException here, outside the try, instead of being reported as absent.
                this.backingMap.getClass();
                // A key the backing map rejects with ClassCastException or NullPointerException
                // counts as absent, so the method returns false.
                try {
                    return this.backingMap.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                    break;
                }
            default:
                this.backingMap.getClass();
                try {
                    return this.backingMap.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                    break;
                }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        if (kind == 0) {
            // The entry set is built on the first call and kept in entrySetCache, and its type
            // depends on kind.
            WrappedEntrySet wrappedEntrySet = (WrappedEntrySet) this.entrySetCache;
            if (wrappedEntrySet == null) {
                wrappedEntrySet = new WrappedEntrySet(this);
                this.entrySetCache = wrappedEntrySet;
            }
            return wrappedEntrySet;
        }
        SynchronizedSet synchronizedSet = (SynchronizedSet) this.entrySetCache;
        if (synchronizedSet == null) {
            synchronizedSet = new SynchronizedSet(this);
            this.entrySetCache = synchronizedSet;
        }
        return synchronizedSet;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Returns true for the same object or when backingMap.equals(obj) holds, so this
                // view equals any map the backing map considers equal. hashCode delegates to
                // backingMap too, keeping the two consistent.
                if (this != obj && !this.backingMap.equals(obj)) {
                    return false;
                }
                break;
            default:
                if (this != obj && !this.backingMap.equals(obj)) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Serializable owner = this.owner;
        Map map = this.backingMap;
        Object value = null;
        Collection collection;
        switch (kind) {
            case 0:
                map.getClass();
                // A rejected key is swallowed here and treated as missing, so get returns null
                // rather than throwing.
                try {
                    value = map.get(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }
                collection = (Collection) value;
                if (collection != null) {
                    MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) owner;
                    // Values are used as Lists. A RandomAccess list gets the list view type and
                    // any other gets the collection view type, both bound to the owner and the
                    // key.
                    List list = (List) collection;
                    return list instanceof RandomAccess ? new SynchronizedList(mapBasedMultimap, obj, list, null) : new SynchronizedCollection(mapBasedMultimap, obj, list, null);
                }
                break;
            default:
                map.getClass();
                try {
                    value = map.get(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }
                collection = (Collection) value;
                if (collection != null) {
                    Mutex mutex = (Mutex) owner;
                    mutex.getClass();
                    List list2 = (List) collection;
                    // For RandomAccess lists, the Mutex branch builds a RandomAccessSubList view
                    // instead of the list view used for kind 0.
                    return list2 instanceof RandomAccess ? new RandomAccessSubList(mutex, obj, list2, null) : new SynchronizedCollection(mutex, obj, list2, null);
                }
                break;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return this.backingMap.hashCode();
            default:
                return this.backingMap.hashCode();
        }
    }

    @Override
    public Set keySet() {
        Serializable owner = this.owner;
        switch (kind) {
            case 0:
                MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) owner;
                // The key set is cached on the owner rather than in this object, so views over the
                // same owner share it. It wraps the owner's map, not backingMap.
                WrappedKeySet wrappedKeySet = mapBasedMultimap.keySetCache;
                if (wrappedKeySet == null) {
                    Map map = mapBasedMultimap.map;
                    // NavigableMap is tested before SortedMap because every NavigableMap is also a
                    // SortedMap. Reversing the tests would never pick the navigable wrapper.
                    if (map instanceof NavigableMap) {
                        wrappedKeySet = new WrappedNavigableKeySet(mapBasedMultimap, (NavigableMap) map);
                    } else if (map instanceof SortedMap) {
                        wrappedKeySet = new WrappedSortedKeySet(mapBasedMultimap, (SortedMap) map);
                    } else {
                        wrappedKeySet = new WrappedKeySet(mapBasedMultimap, map);
                    }
                    mapBasedMultimap.keySetCache = wrappedKeySet;
                }
                return wrappedKeySet;
            default:
                Mutex mutex = (Mutex) owner;
                SynchronizedSet synchronizedSet = mutex.keySetCache;
                if (synchronizedSet == null) {
                    synchronizedSet = new SynchronizedSet(mutex, mutex.map);
                    mutex.keySetCache = synchronizedSet;
                }
                return synchronizedSet;
        }
    }

    @Override
    public final Object remove(Object obj) {
        List list = null;
        Map map = this.backingMap;
        Serializable owner = this.owner;
        switch (kind) {
            case 0: {
                MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) owner;
                // An absent key leaves everything unchanged and returns null.
                Collection collection = (Collection) map.remove(obj);
                if (collection != null) {
                    list = (List) mapBasedMultimap.listFactory.get();
                    // The values are copied into a list from the owner's listFactory before the
                    // original is cleared, since clearing first would return an empty list.
                    // Example: removing a key that holds 3 values when totalSize is 10 returns a
                    // 3-element list and leaves totalSize at 7.
                    list.addAll(collection);
                    int size = collection.size();
                    mapBasedMultimap.totalSize -= size;
                    collection.clear();
                }
                return list;
            }
            default: {
                Mutex mutex = (Mutex) owner;
                Collection collection = (Collection) map.remove(obj);
                if (collection != null) {
                    mutex.getClass();
                    // This branch copies into a new ArrayList with an initial capacity of 3 before
                    // clearing the original collection.
                    ArrayList copy = new ArrayList<>(3);
                    list = copy;
                    copy.addAll(collection);
                    collection.size();
                    collection.clear();
                }
                return list;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return this.backingMap.size();
            default:
                return this.backingMap.size();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return this.backingMap.toString();
            default:
                return this.backingMap.toString();
        }
    }

    @Override
    public final Collection values() {
        if (kind == 0) {
            // The values view is created on the first call and reused afterwards. The mode
            // argument passed to MapCollectionView differs by kind.
            MapCollectionView mapCollectionView = (MapCollectionView) this.valuesCache;
            if (mapCollectionView == null) {
                mapCollectionView = new MapCollectionView(this, 2);
                this.valuesCache = mapCollectionView;
            }
            return mapCollectionView;
        }
        MapCollectionView mapCollectionView2 = (MapCollectionView) this.valuesCache;
        if (mapCollectionView2 == null) {
            mapCollectionView2 = new MapCollectionView(this, 4);
            this.valuesCache = mapCollectionView2;
        }
        return mapCollectionView2;
    }

    /**
     * Wraps one backing-map entry with its key. It casts owner to MapBasedMultimap and picks the
     * list or collection view by RandomAccess, just as the kind 0 branch of get does.
     */
    public WrappedEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) this.owner;
        List list = (List) ((Collection) entry.getValue());
        SynchronizedCollection synchronizedCollection = list instanceof RandomAccess ? new SynchronizedList(mapBasedMultimap, key, list, null) : new SynchronizedCollection(mapBasedMultimap, key, list, null);
        return new WrappedEntry(key, synchronizedCollection);
    }
}
