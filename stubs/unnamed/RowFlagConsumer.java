// Stand-in for firestore's row callback (kind 1: flags a pending BUILD_OVERLAYS migration), named only as RowFlagConsumer.
package unnamed;

import android.database.Cursor;

import java.util.function.Consumer;

public final class RowFlagConsumer implements Consumer<Cursor> {
    public final Boolean[] flag;
    public final int kind;

    public RowFlagConsumer(Boolean[] flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void accept(Cursor cursor) {
        if ("BUILD_OVERLAYS".equals(cursor.getString(0))) {
            flag[0] = true;
        }
    }
}
