// Stand-in for io.realm.RealmResults (realm-android-library 10.18.0): the live, read-only result
// list of a query. Every read evaluates the query again, so results reflect later writes; an
// iterator walks a snapshot taken when it is created, as Realm's iterators do.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends java.util.AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmQuery.Filter> filters;
    private final List<Order> orders;

    RealmResults(Realm realm, Class<E> clazz, List<RealmQuery.Filter> filters, List<Order> orders) {
        this.realm = realm;
        this.clazz = clazz;
        this.filters = filters;
        this.orders = orders;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    /** The same results ordered by the field; the new order goes first, earlier ones break ties. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        Field field = Realm.field(clazz, fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "': sorting is not supported on this field type.");
        }
        List<Order> sorted = new ArrayList<>(orders);
        sorted.add(new Order(field, sortOrder));
        return new RealmResults<>(realm, clazz, filters, sorted);
    }

    /** Deletes every object currently in the results; true if there was any. Needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkInTransaction();
        List<E> rows = rows();
        for (E row : rows) {
            realm.store.remove(row);
        }
        return !rows.isEmpty();
    }

    private List<E> rows() {
        realm.checkIfValid();
        List<E> rows = realm.store.select(clazz, filters);
        // Stable sorts in the order they were added, so the last added sort decides first.
        for (Order order : orders) {
            rows.sort(order);
        }
        return rows;
    }

    /** One sort(field, order) step; nulls come first when ascending. */
    static final class Order implements Comparator<Object> {
        private final Field field;
        private final Sort sort;

        Order(Field field, Sort sort) {
            this.field = field;
            this.sort = sort;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public int compare(Object a, Object b) {
            Comparable x = (Comparable) Realm.read(field, a);
            Comparable y = (Comparable) Realm.read(field, b);
            int result;
            if (x == null || y == null) {
                result = x == y ? 0 : (x == null ? -1 : 1);
            } else {
                result = x.compareTo(y);
            }
            return sort == Sort.DESCENDING ? -result : result;
        }
    }
}
