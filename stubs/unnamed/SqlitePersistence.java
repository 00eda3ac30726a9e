// Stand-in for firestore's SQLitePersistence (named only as SqlitePersistence): queries and transactions on SQLite.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class SqlitePersistence {
    public final SQLiteDatabase db;
    public ServiceComponents documentCache;
    private final Map<String, TaskQueue> mutationQueues = new HashMap<>();
    private final Map<String, ServiceComponents> overlayCaches = new HashMap<>();

    public SqlitePersistence(SQLiteDatabase db) {
        this.db = db;
    }

    public Object runTransaction(String action, Supplier<?> operation) {
        db.beginTransaction();
        try {
            Object result = operation.get();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Query query(String sql) {
        return new Query(sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /**
     * Caches one queue per uid and ignores the index manager, whereas Firestore builds a new queue
     * on each call.
     */
    public TaskQueue getMutationQueue(UserId user, Object indexManager) {
        TaskQueue queue = mutationQueues.get(user.uid);
        if (queue == null) {
            queue = new TaskQueue();
            mutationQueues.put(user.uid, queue);
        }
        return queue;
    }

    public Object getIndexManager(UserId user) {
        return user;
    }

    /**
     * Nothing fills this map, so this stub gives null, whereas Firestore builds an overlay cache.
     */
    public ServiceComponents getOverlayCache(UserId user) {
        return overlayCaches.get(user.uid);
    }

    public final class Query {
        public final String sql;

        Query(String sql) {
            this.sql = sql;
        }

        public Cursor startCursor() {
            return db.rawQuery(sql, null);
        }

        public int forEach(Consumer<Cursor> consumer) {
            int rows = 0;
            try (Cursor cursor = startCursor()) {
                while (cursor.moveToNext()) {
                    rows++;
                    consumer.accept(cursor);
                }
            }
            return rows;
        }
    }
}
