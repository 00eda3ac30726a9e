/*
 * Abstract closeable byte reader; subclasses fill buffers and share position, limit and closed
 * state.
 */
package unnamed;

import java.io.Closeable;

public abstract class ChunkReader implements Closeable
{
	public int position;
	public int limit;
	public boolean closed;

	public abstract int read(int limit, int offset, byte[] buffer);
}
