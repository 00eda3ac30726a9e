/*
 * Holds a byte array as an encodable value that is compared and hashed by content and turned into
 * text with Utf8Constants.fromBytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue2
  extends ByteString2
  implements ByteStringInterface
{
  public final byte[] data;

  public ByteArrayValue2(byte[] data)
  {
    this.data = data;
  }

  @Override
  public final int hashCode()
  {
    return HashUtil.hashOf(this.data);
  }

  @Override
  public final String getString()
  {
    return Utf8Constants.fromBytes(this.data);
  }

  @Override
  public final String toString()
  {
    return Utf8Constants.fromBytes(this.data);
  }

  @Override
  public final boolean equalsValue(ByteString2 other)
  {
    // Only another ByteArrayValue2 can be equal, even if some other ByteString2 kind holds the
    // same bytes.
    if (!(other instanceof ByteArrayValue2))
      return false;
      return Arrays.equals(this.data, ((ByteArrayValue2)other).data);
  }

  // 19 is the tag this value is written with
  @Override
  public final void encode(EncodedOutput output, boolean withTag)
    throws IOException
  {
    output.writeEncoded(this.data, 19, withTag);
  }

  @Override
  public final boolean isConstructed()
  {
    return false;
  }

  @Override
  public final int encodedLength(boolean withTag)
  {
    // The data length plus whatever header lengthWithHeader counts for withTag.
    return EncodedOutput.lengthWithHeader(this.data.length, withTag);
  }
}
