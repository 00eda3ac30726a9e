/*
 * A dimension given as a positive pixel count, with value equality. Two specs are equal exactly
 * when their counts match, the hash is the count itself, and the text form is the bare number.
 */
package unnamed;

public final class PixelSizeSpec extends DimensionSpec {
    public final int pixelSize;

    public PixelSizeSpec(int pixelSize) {
        this.pixelSize = pixelSize;

        // Zero or a negative count is rejected. If the report call returns, throw null still ends
        // construction with an exception, so new PixelSizeSpec(0) never yields an object.
        if (pixelSize <= 0) {
            ErrorReporter.illegalArgument("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        return pixelSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PixelSizeSpec) {
            return this.pixelSize == ((PixelSizeSpec) other).pixelSize;
        }

        return false;
    }

    @Override
    public final String toString() {
        return String.valueOf(pixelSize);
    }
}
