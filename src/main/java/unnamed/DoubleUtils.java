/*
 * Provides bit-level tests on doubles. isInteger and isPowerOfTwo read the 52-bit mantissa with
 * its implicit leading bit restored, and ceilingLog2 starts from the unbiased exponent and adds
 * one unless the value is an exact power of two.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isInteger(double value) {
        if (!DoubleBits.isFinite(value)) {
            return false;
        }


        // Needed for both 0.0 and -0.0: their exponent is below the normal range, and the
        // comparison below would return false.
        if (value == 0.0) {
            return true;
        }

        // The implicit 1 is put back at bit 52, so 52 minus the trailing zeros is the number of
        // fraction bits. Example: 6.0 is binary 1.1 times 2^2, giving 1 fraction bit, which is at
        // most 2, so true; 2.5 is 1.01 times 2^1, giving 2 bits, which is more than 1, so false.
        long bits = (DoubleBits.toRawLongBits(value) & 0xFFFFFFFFFFFFFL) | 0x10000000000000L;
        int trailingZeros = Long.numberOfTrailingZeros(bits);
        int fractionalBits = 52 - trailingZeros;

        return fractionalBits <= Math.getExponent(value);
    }

    public static boolean isPowerOfTwo(double value) {
        if (value > 0.0 && DoubleBits.isFinite(value)) {

            // Subnormals get no implicit bit; e.g. 8.0 leaves only bit 52 set, while 3.0 leaves
            // bits 52 and 51.
            long bits = (DoubleBits.toRawLongBits(value) & 0xFFFFFFFFFFFFFL)
                    | (Math.getExponent(value) >= -1022 ? 0x10000000000000L : 0L);
            long mask = bits - 1L;

            // Subtracting one clears the lowest set bit, so the AND is zero exactly when a single
            // bit was set.
            return (bits & mask) == 0L;
        }
        return false;
    }

    public static int ceilingLog2(double x) {
        // Zero, negative, infinite and NaN inputs fail this check.
        Checks2.checkArgument("x must be positive and finite", x > 0.0 && DoubleBits.isFinite(x));
        int exponent = Math.getExponent(x);

        if (Math.getExponent(x) < -1022) {
            // Subnormal value: scale by 2^52 into the normal range and correct the exponent
            double scaled = x * 4.503599627370496E15;
            return ceilingLog2(scaled) - 52;
        }
        // The mode is fixed at CEILING, so only that branch runs: 5.0 has exponent 2 and is not a
        // power of two, giving 3; 4.0 gives 2; 0.75 has exponent -1, giving 0.
        RoundingMode mode = RoundingMode.CEILING;



        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                ValidationUtils.checkArgument(isPowerOfTwo(x));

            case FLOOR:
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = exponent < 0 && !isPowerOfTwo(x);
                break;
            case UP:
                increment = exponent >= 0 && !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 0xFFFFFFFFFFFFFL) | 4607182418800017408L);

                increment = (xScaled * xScaled > 2.0);
                break;
            default:
                Intrinsics.unreachable();
                return 0;
        }
        return increment ? (exponent + 1) : exponent;
    }
}
