// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: the database name it opens.
package unnamed;

public interface OpenHelper {
    String getDatabaseName();
}
