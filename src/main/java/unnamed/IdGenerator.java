package unnamed;

import java.util.UUID;

/**
 * Small shared helpers the build pulled into one class: new random ids, string joins used by
 * toString/messages, and the hash step of generated hashCode methods.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    /** A new random id (a UUID string), e.g. for a conversation or a message. */
    public static String generate() {
        return UUID.randomUUID().toString();
    }

    /** Same as generate(): a new random UUID string. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Name of a database event type, by its 1-based number (the order of the event types):
     * 1 CHILD_REMOVED, 2 CHILD_ADDED, 3 CHILD_MOVED, 4 CHILD_CHANGED, 5 VALUE.
     */
    public static String generate(int eventType) {
        switch (eventType) {
            case 1:
                return "CHILD_REMOVED";
            case 2:
                return "CHILD_ADDED";
            case 3:
                return "CHILD_MOVED";
            case 4:
                return "CHILD_CHANGED";
            case 5:
                return "VALUE";
            default:
                return "null";
        }
    }

    /** The parts joined in order; a null part is written as "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Same as concat(parts). */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** prefix followed by the number, e.g. "Given a negative duration: 1000". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by the number, e.g. "Illegal seek position: -1". */
    public static String format(long value, String prefix) {
        return prefix + value;
    }

    /** One step of a field-by-field hash: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Same step as combineHash. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }
}
