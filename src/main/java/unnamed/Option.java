/*
 * A named option made of a non-empty string key, a value and a codec, where of() supplies the
 * shared default codec. Equality and hash code use the key alone, so Option.of(1, "k") equals
 * Option.of(2, "k").
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final d63 defaultCodec = new d63(17);
    public final String key;
    public final Object value;
    public volatile byte[] keyBytes;
    public final qi3 codec;

    public Option(String key, Object value, qi3 codec) {
        // A null or empty key is rejected: a91.p is called, and if it returns, throw null raises a
        // NullPointerException.
        if (TextUtils.isEmpty(key)) {
            a91.p("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.codec = codec;
    }

    /**
     * The arguments come value first and key second, the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, defaultCodec);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Option) {
            return this.key.equals(((Option) other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
