/*
 * Yields each Integer of the first iterator as a StringValue of its text, then each String of the
 * second, also wrapped.
 */
package unnamed;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public MergedIterator(ValueTable owner, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object next() {
        Iterator ints = first;
        if (ints.hasNext()) {
            // Integer 42 becomes a StringValue of "42"; the first source is drained before the
            // second is read.
            return new StringValue(((Integer) ints.next()).toString());
        }
        Iterator strings = second;
        if (strings.hasNext()) {
            return new StringValue((String) strings.next());
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public boolean hasNext() {
        if (first.hasNext()) {
            return true;
        }
        return second.hasNext();
    }
}
