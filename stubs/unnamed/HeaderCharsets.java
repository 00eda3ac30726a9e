// Stand-in for a library's header charset (ISO-8859-1, as HTTP headers are read).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HeaderCharsets {
    public static final Charset DEFAULT = StandardCharsets.ISO_8859_1;

    private HeaderCharsets() {
    }
}
