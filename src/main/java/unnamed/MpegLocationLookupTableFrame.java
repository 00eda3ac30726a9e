/*
 * Holds the fields of an ID3 MLLT (MPEG location lookup table) frame and compares frames by value.
 * The fields are the reference spacing in bytes and in milliseconds, the bit width of the byte
 * deviations, and the two deviation arrays, which the constructor stores without copying.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends Id3Frame {
    public final int bytesBetweenReferences;
    public final int millisecondsBetweenReferences;
    public final int bitsForBytesDeviation;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationLookupTableFrame(int bytesBetweenReferences, int millisecondsBetweenReferences,
            int bitsForBytesDeviation, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.bytesBetweenReferences = bytesBetweenReferences;
        this.millisecondsBetweenReferences = millisecondsBetweenReferences;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MpegLocationLookupTableFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationLookupTableFrame frame = (MpegLocationLookupTableFrame) obj;
        // Arrays.equals compares element by element, so frames built from separate but equal
        // arrays are equal.
        return bytesBetweenReferences == frame.bytesBetweenReferences && millisecondsBetweenReferences == frame.millisecondsBetweenReferences && bitsForBytesDeviation == frame.bitsForBytesDeviation && Arrays.equals(bytesDeviations, frame.bytesDeviations) && Arrays.equals(millisecondsDeviations, frame.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 starting from 527; for example, values 1, 2 and 3
        // with both arrays null give 487681553, since Arrays.hashCode(null) is 0.
        return Arrays.hashCode(millisecondsDeviations) + (Arrays.hashCode(bytesDeviations) + ((((((527 + bytesBetweenReferences) * 31) + millisecondsBetweenReferences) * 31) + bitsForBytesDeviation) * 31)) * 31;
    }
}
