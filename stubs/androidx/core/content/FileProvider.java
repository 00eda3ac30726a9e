// Stand-in for androidx.core's FileProvider: hands out content:// uris for app files. The real provider maps
// directories through its XML paths; here a file under the cache dir gets "/cache/<relative path>", one under
// the files dir "/files/<relative path>", any other file "/root/<absolute path>".
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = file.getAbsolutePath();
        String cache = context.getCacheDir().getAbsolutePath();
        String files = context.getFilesDir().getAbsolutePath();
        String mapped;
        if (path.startsWith(cache + "/")) {
            mapped = "cache/" + path.substring(cache.length() + 1);
        } else if (path.startsWith(files + "/")) {
            mapped = "files/" + path.substring(files.length() + 1);
        } else {
            mapped = "root" + path;
        }
        return new Uri.Builder().scheme("content").authority(authority).path(mapped).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
