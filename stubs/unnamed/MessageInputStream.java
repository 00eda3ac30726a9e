// Stand-in for a message's input stream (wraps another stream).
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public class MessageInputStream extends FilterInputStream {
    public MessageInputStream(InputStream in) {
        super(in);
    }
}
