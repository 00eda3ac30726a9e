// Stand-in for firebase-database's DataSnapshot: an immutable value read at one path.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object current = value;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            current = current instanceof Map ? ((Map<?, ?>) current).get(segment) : null;
        }
        return new DataSnapshot(ref.child(path), current);
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType == String.class && value instanceof String) {
            return (T) value;
        }
        if ((valueType == Long.class || valueType == long.class) && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if ((valueType == Integer.class || valueType == int.class) && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if ((valueType == Double.class || valueType == double.class) && value instanceof Number) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if ((valueType == Boolean.class || valueType == boolean.class) && value instanceof Boolean) {
            return (T) value;
        }
        // Any other class is returned only when the value already is one, whereas the library
        // would map the value's fields onto such a class.
        if (valueType.isInstance(value)) {
            return (T) value;
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + valueType.getName());
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
