// Stand-in for okio's Sink as DataStore hands it to a serializer: where the bytes go.
package unnamed;

import java.io.OutputStream;

public class ResultWrapper {
    public final OutputStream stream;

    public ResultWrapper(OutputStream stream) {
        this.stream = stream;
    }
}
