/*
 * Wraps a byte array and turns it into a ByteArrayLiteral built from a copy of that array via
 * HashUtil.copyOf.
 */
package unnamed;

public final class BytesContentSource extends AbstractRecord {
    public byte[] bytes;

    @Override // unnamed.AbstractRecord
    public final ByteString2 toPrimitive() {
        ByteString2 byteString = new ByteArrayLiteral(HashUtil.copyOf(this.bytes));
        return byteString;
    }
}
