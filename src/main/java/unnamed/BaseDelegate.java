/*
 * Gives each Child implementation value semantics and serialization from one toPrimitive result.
 * Equality and hash code both come from that value, and the two byte encodings write it through
 * different writers into a fresh in-memory buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class BaseDelegate implements Child {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Child)) {
            return false;
        }

        Child other = (Child) o;

        // Any Child is compared, not only a BaseDelegate, so two different subclasses whose
        // primitives are equal count as equal.
        return toPrimitive().isEqualTo(other.toPrimitive());
    }

    @Override
    public int hashCode() {
        return toPrimitive().hashCode();
    }

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteString2 byteString2 = toPrimitive();
        byteString2.encode(new CodedOutputStream(outputStream, 2), true);
        byte[] byteArray = outputStream.toByteArray();
        return byteArray;
    }

    public final byte[] toCompactBytes() throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ByteString2 byteString2 = toPrimitive();
        new ChildWriter(outputStream, 2).writeObject(byteString2);
        byte[] byteArray = outputStream.toByteArray();
        return byteArray;
    }

}
