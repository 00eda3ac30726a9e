// Stand-in for a library's closable handle.
package unnamed;

public class Handle {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
