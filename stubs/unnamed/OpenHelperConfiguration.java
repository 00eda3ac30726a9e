// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration: what a helper is made from.
package unnamed;

import android.content.Context;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final Object callback;
    public final int version;

    public OpenHelperConfiguration(Context context, String name, Object callback, int version) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.version = version;
    }
}
