/*
 * Multimap stored as a map from each key to a collection of values, with a running count of all
 * values in totalSize. asMap builds a view once and caches it, choosing the view type from the
 * backing map's type. clear empties every value collection before clearing the map and resetting
 * the count.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap extends BaseMultimap implements Serializable {
    public transient Map map;
    public transient KeySetView keySetView;
    public transient int totalSize;

    @Override
    public final WrappedAsMap asMap() {
        WrappedAsMap wrappedAsMap = this.cachedAsMap;
        if (wrappedAsMap == null) {
            Map map = this.map;
            WrappedAsMap sortedAsMapView;
            // The NavigableMap check must come first: every NavigableMap is also a SortedMap and
            // would otherwise get the less specific view.
            if (map instanceof NavigableMap) {
                sortedAsMapView = new NavigableAsMapView(this, (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                sortedAsMapView = new SortedAsMapView(this, (SortedMap) map);
            } else {
                sortedAsMapView = new WrappedAsMap(this, map, 0);
            }
            this.cachedAsMap = sortedAsMapView;
            return sortedAsMapView;
        }
        return wrappedAsMap;
    }

    public final void clear() {
        Map map = this.map;
        for (Collection values : (Collection<Collection>) map.values()) {
            // Each value collection is emptied in place, so any view still holding one of these
            // collection objects sees it empty.
            values.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public MapBasedMultimap() {
        super(0);
    }
}
