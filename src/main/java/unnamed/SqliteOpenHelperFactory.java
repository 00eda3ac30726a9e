/*
 * Builds a FrameworkOpenHelper from the configuration's name and callback plus the stored context,
 * always with the no-backup flag set to true. Each check, callback then context then name, reports
 * a missing part through ErrorReporter.raise, and create then returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class SqliteOpenHelperFactory implements SupportOpenHelperFactory {
    public final Context context;

    public SqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper create(ToStringBuilder toStringBuilder) {
        String str = (String) toStringBuilder.name;
        FlowSource flowSource = (FlowSource) toStringBuilder.callback;
        if (flowSource == null) {
            ErrorReporter.raise("Must set a callback to create the configuration.");
            return null;
        }
        Context context = this.context;
        if (context == null) {
            ErrorReporter.raise("Must set a non-null context to create the configuration.");
            return null;
        }
        // TextUtils.isEmpty rejects both a null name and an empty one.
        if (TextUtils.isEmpty(str)) {
            ErrorReporter.raise("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        ToStringBuilder toStringBuilder2 = new ToStringBuilder(context, str, flowSource, true);
        return new FrameworkOpenHelper((Context) toStringBuilder2.context, (String) toStringBuilder2.name, (FlowSource) toStringBuilder2.callback, toStringBuilder2.noBackup);
    }
}
