// Stand-in for datastore-preferences' produceFile lambda (named only as StoreFactory, R8 kind; only kind 12 is
// constructed): the store file, files/datastore/<name>.preferences_pb under the application context.
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StoreFactory implements Function0<File> {
    public final int kind;
    public final Context context;
    public final DataStoreSingleton holder;

    public StoreFactory(int kind, Context context, DataStoreSingleton holder) {
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public File invoke() {
        if (kind != 12) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + holder.name + ".preferences_pb");
    }
}
