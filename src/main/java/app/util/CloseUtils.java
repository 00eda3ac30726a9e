package app.util;

import java.io.Closeable;

public abstract class CloseUtils {
    // closes the resource; a failure while closing after an earlier error is attached to that error
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier error, a close failure propagates by itself.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        // A close failure after an earlier error is kept as a suppressed
                        // exception, so the earlier error stays primary.
                        exceptions.ThrowableUtils.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close escape undeclared through the generic throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
