// Stand-in for OkHttp's handshake logger.
package unnamed;

import java.util.logging.Logger;

public final class SessionLog {
    public static final Logger logger = Logger.getLogger("okhttp3.Handshake");

    private SessionLog() {
    }
}
