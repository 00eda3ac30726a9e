/*
 * A value record of a named range with min and max bounds, a percent and a count. It provides
 * field-wise equality, a matching hash and a labelled text form built by ReportListener.
 */
package unnamed;

import java.util.Arrays;

public final class ValueRange {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;


    public ValueRange(String name, double minBound, double maxBound, double percent, int count) {

        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so null and other types both return false before any field
        // is read.
        if (!(o instanceof ValueRange)) {
            return false;
        }
        ValueRange that = (ValueRange) o;
        return ObjectEquals.equal(this.name, that.name) && this.maxBound == that.maxBound && this.minBound == that.minBound && this.count == that.count && Double.compare(this.percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {

        // The five fields are boxed in this order: name, maxBound, minBound, percent, count.
        // Swapping the min and max values therefore changes the hash.
        return Arrays.hashCode(new Object[] { this.name, this.maxBound, this.minBound, this.percent, this.count });


    }

    @Override
    public final String toString() {
        // Each add receives the value first and its label second. The layout of the text is left
        // to ReportListener.
        ReportListener add = new ReportListener(this);
        add.add(this.name, "name");
        add.add(this.minBound, "minBound");
        add.add(this.maxBound, "maxBound");
        add.add(this.percent, "percent");
        add.add(this.count, "count");
        return add.toString();

    }
}
