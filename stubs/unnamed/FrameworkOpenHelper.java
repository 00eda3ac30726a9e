// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps what it was made from.
package unnamed;

import android.content.Context;

/**
 * Only keeps its arguments and opens no database, unlike the androidx.sqlite helper.
 */
public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final Object callback;
    public final int version;

    public FrameworkOpenHelper(Context context, String name, Object callback, int version) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.version = version;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }
}
