// Stand-in for play-services-basement's ApiException as thrown by play-review (named only as v64):
// an exception carrying a Status; message "<code>: <status message>".
package unnamed;

import com.google.android.gms.common.api.Status;

public class v64 extends Exception {
    public final Status a;

    public v64(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.a = status;
    }

    public int getStatusCode() {
        return a.getStatusCode();
    }
}
