// Stand-in for play-services-measurement's flag definitions (named only as MeasurementFlags): each flag has a name
// and a default value; with no flag service here, value() answers the default.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    /** Every flag defined here and in BooleanFlagSet, in definition order. */
    public static final List<Flag> all = new ArrayList<>();

    public static final Flag intValueFlag = new Flag("measurement.int_value", 0L);
    public static final Flag primaryLongFlag = new Flag("measurement.primary_long", 0L);
    public static final Flag secondaryLongFlag = new Flag("measurement.secondary_long", 0L);
    public static final Flag tertiaryLongFlag = new Flag("measurement.tertiary_long", 0L);

    private MeasurementFlags() {
    }

    public static final class Flag {
        public final String name;
        private final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            synchronized (all) {
                all.add(this);
            }
        }

        public Object value() {
            return defaultValue;
        }
    }

    public static List<Flag> snapshot() {
        synchronized (all) {
            return Collections.unmodifiableList(new ArrayList<>(all));
        }
    }
}
