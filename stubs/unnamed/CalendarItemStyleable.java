// Stand-in for Material's R.styleable.MaterialCalendarItem: the attributes a calendar item style reads
// (inset left/right/top/bottom, background, shape appearance and overlay, stroke width, corner size, stroke colour, text colour).
package unnamed;

public final class CalendarItemStyleable {
    public static final int[] CALENDAR_ITEM = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.colorBackground, android.R.attr.shape, android.R.attr.shape, android.R.attr.strokeWidth,
        android.R.attr.radius, android.R.attr.strokeColor, android.R.attr.textColor
    };

    private CalendarItemStyleable() {
    }
}
