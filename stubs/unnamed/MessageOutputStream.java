// Stand-in for a message's output stream (wraps another stream).
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class MessageOutputStream extends FilterOutputStream {
    public MessageOutputStream(OutputStream out) {
        super(out);
    }
}
