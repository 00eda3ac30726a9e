// Stand-in for a library interface merged into DialogUtils (named only as ChunkWriter): writes one chunk to an output.
package unnamed;

import java.io.IOException;

public interface ChunkWriter {
    int writeChunk(WritableChunk chunk, int index, Object output, int flags) throws IOException;
}
