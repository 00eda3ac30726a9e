/*
 * Holds a "GEOB" metadata frame made of a MIME type, a file name, a description and a raw byte
 * payload, all set once in the constructor. Equality and hashing use all four fields, with the
 * payload compared by content, and toString leaves the payload out.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class EncapsulatedObjectFrame extends MetadataFrame {
    public final String description;
    public final String filename;
    public final byte[] data;
    public final String mimeType;

    public EncapsulatedObjectFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EncapsulatedObjectFrame.class == obj.getClass()) {
            EncapsulatedObjectFrame other = (EncapsulatedObjectFrame) obj;
            // Only mimeType may be null here; filename and description are dereferenced directly,
            // so they must be non-null for equals to return normally.
            return Objects.equals(this.mimeType, other.mimeType) && this.filename.equals(other.filename) && this.description.equals(other.description) && Arrays.equals(this.data, other.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // 527 is 17 * 31, the usual seed-then-multiply scheme; each further field folds in as
        // result * 31 + hash, with the payload hashed by content to stay consistent with equals.
        int result = ((527 + (str != null ? str.hashCode() : 0)) * 31) + this.filename.hashCode();
        return (((result * 31) + this.description.hashCode()) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
