/*
 * Closeable that holds a file name, a size and a list of ByteSource objects. Closing it passes
 * each source in list order to MiscUtil.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class SnapshotHandle implements Closeable {
    public final ConnectionPool pool;
    public final String file;
    public final long size;
    public final ArrayList banks;

    public SnapshotHandle(ConnectionPool pool, String file, long size, ArrayList banks, long[] starts) {
        file.getClass();
        // starts is only null-checked and is never kept.
        starts.getClass();
        this.pool = pool;
        this.file = file;
        this.size = size;
        this.banks = banks;
    }

    @Override
    public final void close() {
        ArrayList arrayList = this.banks;
        int size = arrayList.size();
        int i = 0;
        // The size is read once, so the list must not change while it is being closed.
        while (i < size) {
            MiscUtil.closeQuietly((ByteSource) arrayList.get(i));
            i++;
        }
    }
}
