// Stand-in for a library record (named only as ConvertedRecord): the four values DialogUtils.convert carries over.
package unnamed;

public class ConvertedRecord {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConvertedRecord(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
