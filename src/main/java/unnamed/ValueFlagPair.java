/*
 * Pairs an int value with a boolean flag, giving equality and hashing over both fields.
 */
package unnamed;

public final class ValueFlagPair {
    public final int value;
    public final boolean enabled;

    public ValueFlagPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueFlagPair that = (ValueFlagPair) o;
        return ((value == that.value) && (enabled == that.enabled));
    }

    @Override
    public int hashCode() {
        int result = value;
        // Shifts the value left one bit and adds the flag, so value 5 with enabled true gives 11
        // and with false gives 10.
        result = (result << 1) + (enabled ? 1 : 0);
        return result;
    }

    /**
     * Shared instance holding value 0 and flag false.
     */
    public static final ValueFlagPair DEFAULT = new ValueFlagPair(0, false);
}
