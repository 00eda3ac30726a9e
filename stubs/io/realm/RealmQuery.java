// Stand-in for io.realm.RealmQuery (realm-android-library 10.18.0): filters over the stored
// objects of one class, with the conditions the app uses (equalTo on String and boolean fields).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Filter> filters = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value, Boolean.class);
    }

    /** Live results: they are evaluated again on each read, so they reflect later writes. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, new ArrayList<>(filters), Collections.emptyList());
    }

    /** The first matching object in insertion order, or null. */
    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = realm.store.select(clazz, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value, Class<?> valueType) {
        realm.checkIfValid();
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType() == boolean.class ? Boolean.class : field.getType();
        if (type != valueType) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + valueType.getSimpleName()
                    + ", expected " + field.getType().getSimpleName() + ".");
        }
        filters.add(new Filter(field, value));
        return this;
    }

    /** One equalTo condition. */
    static final class Filter {
        private final Field field;
        private final Object value;

        Filter(Field field, Object value) {
            this.field = field;
            this.value = value;
        }

        boolean matches(Object object) {
            return Objects.equals(Realm.read(field, object), value);
        }
    }
}
