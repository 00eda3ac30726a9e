// Stand-in for firebase-database's Utilities (named only as ac5): d(url) = parseUrl,
// c(condition) = hardAssert.
package unnamed;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;

public final class ac5 {
    private ac5() {
    }

    /**
     * Keeps only the scheme, host and port, and skips the library's ns namespace parameter and
     * path validation.
     */
    public static qo3 d(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String root = scheme + "://" + host + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return new qo3(root, path);
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
