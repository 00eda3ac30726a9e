/*
 * Collects the settings for opening a named database and indexes schema migrations for later
 * lookup. Callers set the public fields directly, and addMigrations may be called repeatedly,
 * adding to the same containers. Migrations are stored as start version, then end version, then
 * migration, with a sorted inner map.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public ArrayList callbacks;
    public Executor queryExecutor;
    public HashSet typeConverterKeys;
    public boolean multiInstanceInvalidation;
    public final Context context;
    public Executor transactionExecutor;
    public boolean allowMainThreadQueries;
    public SupportOpenHelperFactory openHelperFactory;
    public boolean requireMigration;
    public final MigrationContainer migrationContainer;
    public final String name;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        // Multi-instance invalidation starts enabled, while every other boolean field starts
        // false.
        this.multiInstanceInvalidation = true;
        MigrationContainer container = new MigrationContainer(0);
        // The migrations map is set here, before any addMigrations call, so that method can read
        // it without a null check.
        container.migrations = new HashMap<>();
        this.migrationContainer = container;
    }

    public final void addMigrations(Migration... migrationArr) {
        if (this.typeConverterKeys == null) {
            this.typeConverterKeys = new HashSet();
        }
        for (Migration migration : migrationArr) {
            // Both ends of each migration go into the version set, so migrations 1→2 and 2→3 leave
            // {1, 2, 3}.
            this.typeConverterKeys.add(migration.startVersion);
            this.typeConverterKeys.add(migration.endVersion);
        }
        MigrationContainer container = this.migrationContainer;
        for (Migration migration : migrationArr) {
            int start = migration.startVersion;
            int end = migration.endVersion;
            HashMap migrations = container.migrations;
            // Inner maps are TreeMaps, so the end versions for one start stay in ascending order;
            // adding 1→3 and then 1→2 gives {1: {2, 3}}.
            TreeMap targetMap = (TreeMap) migrations.get(start);
            if (targetMap == null) {
                targetMap = new TreeMap<>();
                migrations.put(start, targetMap);
            }
            Migration existing = (Migration) targetMap.get(end);
            if (existing != null) {
                // A second migration with the same start and end replaces the first, and this
                // warning is the only sign of it.
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targetMap.put(end, migration);
        }
    }
}
