// Stand-in for okio's Source as DataStore hands it to a serializer: the bytes to read.
package unnamed;

import java.io.InputStream;

public class InputSource {
    public final InputStream stream;

    public InputSource(InputStream stream) {
        this.stream = stream;
    }
}
