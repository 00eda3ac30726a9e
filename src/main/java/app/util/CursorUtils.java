/*
 * Looks up a cursor column by its plain name, and falls back to the backtick-quoted name, which
 * throws when that is missing too.
 */
package app.util;

import android.database.Cursor;

public abstract class CursorUtils {
    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }
}
