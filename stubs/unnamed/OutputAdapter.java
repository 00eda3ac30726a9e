// Stand-in for okio's BufferedSink-as-OutputStream adapter (BufferedSink.outputStream()).
package unnamed;

import java.io.FilterOutputStream;

import okio.BufferedSink;

public final class OutputAdapter extends FilterOutputStream {
    public final int kind;

    public OutputAdapter(BufferedSink sink, int kind) {
        super(sink.outputStream());
        this.kind = kind;
    }
}
