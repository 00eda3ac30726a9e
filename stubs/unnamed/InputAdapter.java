// Stand-in for okio's BufferedSource-as-InputStream adapter (BufferedSource.inputStream()).
package unnamed;

import java.io.FilterInputStream;

import okio.BufferedSource;

public final class InputAdapter extends FilterInputStream {
    public final int kind;

    public InputAdapter(BufferedSource source, int kind) {
        super(source.inputStream());
        this.kind = kind;
    }
}
