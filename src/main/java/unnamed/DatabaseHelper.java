package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public boolean configured;
    public final Migrations migrator;

    public DatabaseHelper(Context context, Migrations migrations, String name) {
        super(context, name, null, 17);
        this.migrator = migrations;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        this.configured = true;
        database.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        // Runs onConfigure here if it has not run yet, so the locking mode is set before the
        // migrations start.
        if (!this.configured) {
            onConfigure(database);
        }
        new MigrationRunner(database, this.migrator).runFrom(0);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase database) {
        if (!this.configured) {
            onConfigure(database);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(database);
        }
        // Starts from the old version so that only the steps after it are applied.
        new MigrationRunner(database, this.migrator).runFrom(oldVersion);
    }
}
