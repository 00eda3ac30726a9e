// Stand-in for gRPC's Compressor, named only by this alias.
package unnamed;

import java.io.OutputStream;

public interface StreamCompressor {
    OutputStream isValid(MessageOutputStream output);
}
