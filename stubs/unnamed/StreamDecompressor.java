// Stand-in for gRPC's Decompressor, named only by this alias.
package unnamed;

import java.io.InputStream;

public interface StreamDecompressor {
    InputStream decompress(MessageInputStream input);
}
