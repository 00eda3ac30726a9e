/*
 * Contract for reading from an InputBuffer given a position, target and limit; returns an int and
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader {
    int read(InputBuffer input, int position, Object target, int limit) throws IOException;
}
