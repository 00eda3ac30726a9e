// Stand-in for io.realm.Realm (realm-android-library 10.18.0): a small in-memory object store.
// Objects live per class in process memory, in one store per configuration name shared by every
// Realm instance of that name. Fields are read and written by reflection; @PrimaryKey
// (io.realm:realm-annotations) decides which stored object an insertOrUpdate replaces. Write
// transactions are serialised per store, as in Realm. Unlike Realm, a transaction that throws
// keeps the writes it made before the throw (no rollback), and there is no on-disk file, so data
// lasts for the process only and the configuration's migration never runs.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm implements Closeable {

    /** The body of a write transaction, run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static boolean initialized;

    final Store store;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store existing = STORES.get(configuration.name);
            if (existing == null) {
                existing = new Store(configuration.name);
                STORES.put(configuration.name, existing);
            }
            this.store = existing;
        }
    }

    /** Must be called once before any Realm is opened; sets the default configuration "default.realm". */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** A new instance on the default configuration's store; the caller closes it. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    /** Runs the transaction as one write transaction; writers on the same store wait for each other. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.name);
        }
        store.writeLock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.writeLock.unlock();
        }
    }

    /** Copies an unmanaged object (and the unmanaged objects it links to) into the Realm. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable(object);
        return copy(object, false, new IdentityHashMap<>());
    }

    /** Like copyToRealm, but an object whose primary key is already stored updates that object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true, new IdentityHashMap<>());
    }

    /** Inserts the object, or updates the stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkWritable(object);
        copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmObject object : objects) {
            insertOrUpdate(object);
        }
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        store.checkInTransaction();
        store.clear(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable(RealmObject object) {
        checkIfValid();
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    // Returns the managed object for source: source itself when it is already in this store,
    // otherwise a stored object whose fields are copies of source's.
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E source, boolean update, IdentityHashMap<Object, Object> done) {
        if (source.deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (source.store == store) {
            return source;
        }
        Object already = done.get(source);
        if (already != null) {
            return (E) already;
        }
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        RealmObject target = null;
        if (key != null) {
            Object keyValue = read(key, source);
            target = store.find(clazz, key, keyValue);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source), update, done));
        }
        if (isNew) {
            store.add(target);
        }
        return (E) target;
    }

    private Object copyValue(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, update, done));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    // ---- reflection helpers shared with RealmQuery and RealmResults ----

    /** The persisted fields of a model class: its non-static, non-transient fields below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects of one configuration name, per class, in insertion order. */
    static final class Store {
        final String name;
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        Store(String name) {
            this.name = name;
        }

        void checkInTransaction() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        private List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        synchronized void add(RealmObject object) {
            table(object.getClass()).add(object);
            object.store = this;
        }

        synchronized void remove(RealmObject object) {
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            object.deleted = true;
        }

        synchronized void clear(Class<?> clazz) {
            List<RealmObject> table = table(clazz);
            for (RealmObject object : table) {
                object.deleted = true;
            }
            table.clear();
        }

        synchronized RealmObject find(Class<?> clazz, Field key, Object value) {
            for (RealmObject object : table(clazz)) {
                if (Objects.equals(read(key, object), value)) {
                    return object;
                }
            }
            return null;
        }

        /** A fresh list of the stored objects of the class that pass every filter. */
        @SuppressWarnings("unchecked")
        synchronized <E extends RealmObject> List<E> select(Class<E> clazz, List<RealmQuery.Filter> filters) {
            List<E> rows = new ArrayList<>();
            for (RealmObject object : table(clazz)) {
                boolean matches = true;
                for (RealmQuery.Filter filter : filters) {
                    if (!filter.matches(object)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    rows.add((E) object);
                }
            }
            return rows;
        }
    }
}
