// Stand-in for a library iterator wrapper (named only as iterator): delegates to a plain Iterator.
package unnamed;

import java.util.Iterator;

public class iterator implements Iterator<Object> {
    public final Iterator<?> delegate;

    public iterator(Iterator<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
