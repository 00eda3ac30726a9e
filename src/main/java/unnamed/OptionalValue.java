/*
 * Wraps one value with equality and hashing based on that value: two wrappers are equal when
 * NullChecks.areEqual holds for their contents, and null content hashes to 0.
 */
package unnamed;

public final class OptionalValue {
    public static final OptionalValueCompanion Companion = new OptionalValueCompanion();
    public final Object value;

    public OptionalValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionalValue) {
            Object other = ((OptionalValue) obj).value;
            if (NullChecks.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A FailedValue prints through its own toString; anything else prints as Value(...).
        if (obj instanceof FailedValue) {
            return ((FailedValue) obj).toString();
        }
        return "Value(" + obj + ")";
    }
}
