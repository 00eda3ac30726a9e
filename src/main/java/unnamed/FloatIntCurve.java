/*
 * Maps float keys to int values and resamples them at new keys by piecewise interpolation.
 * Sampling below the first key or above the last one clamps to the end values. Equality and
 * hashing compare array contents rather than references.
 */
package unnamed;

import java.util.Arrays;

public final class FloatIntCurve {

    /**
     * Keys must be sorted ascending, since interpolate finds neighbours with a binary search; both
     * arrays are kept by reference, not copied.
     */
    public final float[] keys;
    public final int[] values;

    public FloatIntCurve(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Overwrites this curve's arrays in place, so they must be at least as long as other's values
     * array.
     */
    public final void copyFrom(FloatIntCurve other) {
        for (int i = 0; i < other.values.length; i++) {
            float key = other.keys[i];
            this.keys[i] = key;
            this.values[i] = other.values[i];
        }
    }

    public final FloatIntCurve interpolate(float[] keys) {
        int[] values = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            float key = keys[i];
            int index = Arrays.binarySearch(this.keys, key);
            int value;

            if (index >= 0) {
                value = this.values[index];
            } else {
                // insertion point of a key that is not present
                index = -(index + 1);
                // An insertion point of 0 means the key lies below every stored key, and one past
                // the end means above every key.
                if (index == 0) {
                    value = this.values[0];
                } else if (index >= this.values.length) {
                    value = this.values[this.values.length - 1];
                } else {
                    int a = index - 1;
                    int b = index;
                    int minVal = this.values[a];
                    int maxVal = this.values[b];
                    float minKey = this.keys[a];
                    float maxKey = this.keys[b];
                    // t is the key's fraction between its two neighbours, for example keys 0 and
                    // 10 with key 2.5 give t = 0.25.
                    float t = (key - minKey) / (maxKey - minKey);
                    value = LerpUtils.lerp(t, minVal, maxVal);
                }
            }

            values[i] = value;
        }
        // The returned curve keeps the caller's keys array itself, so later changes to it show up
        // in the result.
        return new FloatIntCurve(keys, values);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FloatIntCurve that = (FloatIntCurve) obj;
        return Arrays.equals(this.keys, that.keys) && Arrays.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.values);
    }
}
