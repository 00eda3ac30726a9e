/*
 * Holds one key with two values that clash under it, and builds the matching error.
 */
package unnamed;

public final class DuplicateEntry {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public DuplicateEntry(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;

        this.otherValue = otherValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        // The message joins "Multiple entries with same key: ", key, "=", value, " and ", key,
        // "=", otherValue. The exception is returned to the caller, not thrown.
        String str = StringUtils.concat(EventNameFormatter.concat("Multiple entries with same key: ", String.valueOf(this.key), "=", String.valueOf(this.value), " and "), String.valueOf(this.key), "=", String.valueOf(this.otherValue));

        return new IllegalArgumentException(str);
    }
}
