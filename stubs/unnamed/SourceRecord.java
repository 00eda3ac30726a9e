// Stand-in for a library record (named only as SourceRecord): four values plus a list of items, input of
// DialogUtils.convert.
package unnamed;

import java.util.List;

public class SourceRecord {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final List<?> items;

    public SourceRecord(Object first, Object second, Object third, Object fourth, List<?> items) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.items = items;
    }
}
