// Stand-in for a library's file-channel supplier (named only as FileChannelSource).
package unnamed;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public interface FileChannelSource {
    FileChannel openChannel() throws FileNotFoundException;
}
