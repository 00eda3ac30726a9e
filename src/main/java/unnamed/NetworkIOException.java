/*
 * A network failure that carries an error code and a sub-code, plus a factory that classifies an
 * IOException by its type and message.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkIOException extends MediaException {
    public final int subErrorCode;

    public NetworkIOException(IOException cause, int errorCode, int subErrorCode) {
        // 2000 becomes 2001 only when subErrorCode is 1; for example, (2000, 3) keeps 2000.
        super(cause, errorCode == 2000 && subErrorCode == 1 ? 2001 : errorCode);
        this.subErrorCode = subErrorCode;
    }

    public NetworkIOException() {
        super(2008);
        this.subErrorCode = 1;
    }

    public NetworkIOException(int errorCode, IOException cause, String message) {
        // Here 2000 always becomes 2001, and the sub-code is fixed at 1.
        super(message, cause, errorCode == 2000 ? 2001 : errorCode);
        this.subErrorCode = 1;
    }

    public static NetworkIOException fromIOException(IOException cause, int subErrorCode) {
        String message = cause.getMessage();
        // SocketTimeoutException is tested first because it is a subclass of
        // InterruptedIOException and would otherwise get 1004. The lower-cased message must match
        // the whole pattern; for example, "Cleartext traffic to host not permitted" gives 2007.
        int errorCode = cause instanceof SocketTimeoutException ? 2002 : (cause instanceof InterruptedIOException ? 1004 : (message != null && StringUtils2.toLowerCase(message).matches("cleartext.*not permitted.*") ? 2007 : 2001));
        if(errorCode == 2007) {
            return new CleartextNotPermittedException(2007, cause, "Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted");
        }

        return new NetworkIOException(cause, errorCode, subErrorCode);
    }
}
