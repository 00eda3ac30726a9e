package unnamed;

/*
 * Small string helpers shared by many call sites: analytics event names capped in length, and
 * plain concatenations (a null part is written as "null", like Java's + operator).
 */
public final class EventNameFormatter {
    private EventNameFormatter() {
    }

    /**
     * The part of text from start, at most maxLength characters long. Analytics event names are
     * capped at 40: truncate(40, 0, name).
     */
    public static String truncate(int maxLength, int start, String text) {
        return text.substring(start, Math.min(start + maxLength, text.length()));
    }

    public static String format(int maxLength, int start, String text) {
        return truncate(maxLength, start, text);
    }

    /** prefix followed by the number, e.g. format(3, "Index < 0: ") gives "Index < 0: 3". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by the number, e.g. prefixed(5, "UTC+") gives "UTC+5". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
