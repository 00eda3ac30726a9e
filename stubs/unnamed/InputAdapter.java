// Stand-in for okio's Source-as-InputStream adapter.
package unnamed;

import java.io.FilterInputStream;

public final class InputAdapter extends FilterInputStream {
    public final int kind;

    public InputAdapter(InputSource source, int kind) {
        super(source.stream);
        this.kind = kind;
    }
}
