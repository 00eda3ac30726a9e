// Stand-in for okio's Sink-as-OutputStream adapter.
package unnamed;

import java.io.FilterOutputStream;

public final class OutputAdapter extends FilterOutputStream {
    public final int kind;

    public OutputAdapter(ResultWrapper sink, int kind) {
        super(sink.stream);
        this.kind = kind;
    }
}
