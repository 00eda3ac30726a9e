/*
 * Value object that pairs a Key with a ValueTransformer2; equals requires the exact same class and
 * equal parts.
 */
package unnamed;

public final class PairKey {
    public final Key key;
    public final ValueTransformer2 value;

    public PairKey(Key key, ValueTransformer2 valueTransformer2) {
        this.key = key;
        this.value = valueTransformer2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairKey.class != obj.getClass()) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        if (!this.key.equals(pairKey.key) || !this.value.equals(pairKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 2 and a value hash of 5 give 2 × 31 + 5 = 67. Both fields
        // must be non-null, since equals and hashCode call methods on them.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }
}
