/*
 * Runtime exception that carries the Fragment it came from along with its message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class ErrorWithOrigin extends RuntimeException {
    public final Fragment source;

    public ErrorWithOrigin(Fragment source, String message) {
        super(message);
        // getClass throws NullPointerException on a null source, so source is never null once
        // constructed.
        source.getClass();
        this.source = source;
    }
}
