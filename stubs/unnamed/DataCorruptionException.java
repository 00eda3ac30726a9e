// Stand-in for androidx.datastore's CorruptionException.
package unnamed;

import java.io.IOException;

public class DataCorruptionException extends IOException {
    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
