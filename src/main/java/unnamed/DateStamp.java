/*
 * Mutable pair of a count and a date, with no behaviour.
 */
package unnamed;

import java.util.Date;

public final class DateStamp {
    public int count;
    public Date date;
}
