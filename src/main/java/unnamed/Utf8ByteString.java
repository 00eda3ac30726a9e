/*
 * Byte string whose raw bytes are treated as UTF-8 text. Equality and hashing use the byte
 * contents, size and writing go through EncodingOutputStream, and toString decodes the bytes to a
 * String. Decoding runs a table-driven state machine over the bytes. ASCII bytes are emitted
 * directly, while multi-byte sequences are built up into a code point that becomes one char or a
 * surrogate pair.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Utf8ByteString extends ByteString2
  implements ByteStringInterface
{
  public final byte[] bytes;

  public Utf8ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public final boolean equalsBytes(ByteString2 other) {
    if (!(other instanceof Utf8ByteString)) {
      return false;
    }
    Utf8ByteString otherString = (Utf8ByteString) other;

    byte[] vv = this.bytes;
    byte[] bytes = otherString.bytes;

    return Arrays.equals(vv, bytes);
  }

  @Override
  public final void writeTo(EncodingOutputStream out, boolean flag) throws IOException {

    out.writeEncoded(this.bytes, 12, flag);
  }

  @Override
  public final boolean isBalanced() {
    return false;
  }

  @Override
  public final int computeSize(boolean flag) {
    return EncodingOutputStream.encodedLength(this.bytes.length, flag);
  }

  @Override
  public final int hashCode() {
    return HashUtil.hashBytes(this.bytes);
  }

  @Override
  public final String decodeUtf8() {
    int state = CharsetSupport.state;
    byte[] input = this.bytes;
    int length = input.length;
    // One char per input byte is the most valid input can need, since each char takes at least one
    // byte; running out of room is still treated as invalid.
    char[] chars = new char[length];
    short[] firstUnits = Utf8Table.firstUnitTable;
    int inputLength = input.length;
    int inPos = 0;
    int outPos = 0;
    decode: while (inPos < inputLength) {
      int next = inPos + 1;
      byte b = input[inPos];
      if (b < 0) {
        // Multi-byte sequence: walk the transition table until an accepting state.
        short first = Utf8Table.firstUnitTable[b & 0x7f];
        // The table entry packs the starting code-point bits above its low byte, and the low byte
        // holds the starting transition state.
        int codePoint = first >>> 8;
        byte transition = (byte) first;
        while (true) {
          // A negative state ends the sequence: -2 rejects it, and any other negative value
          // accepts it and emits codePoint.
          if (transition < 0) {
            if (transition == -2) {
              break;
            }
            if (codePoint <= 65535) {
              if (outPos >= length) {
                break;
              }
              chars[outPos] = (char) codePoint;
              outPos++;
            } else {
              if (outPos >= length - 1) {
                break;
              }
              int lowPos = outPos + 1;
              // Code points above 0xFFFF become a surrogate pair, e.g. 0x1F600 gives 125 + 55232 =
              // 0xD83D, then 0x200 | 0xDC00 = 0xDE00.
              chars[outPos] = (char) ((codePoint >>> 10) + 55232);
              outPos += 2;
              chars[lowPos] = (char) (codePoint & 0x3ff | 0xdc00);
            }
            inPos = next;
            continue decode;
          }
          // Input that ends in the middle of a sequence is rejected.
          if (next >= input.length) {
            break;
          }
          byte continuation = input[next];
          // Each continuation byte adds its low six bits to the code point, and its high nibble
          // selects the next state.
          codePoint = codePoint << 6 | continuation & 0x3f;
          transition = Utf8Table.transitionTable[transition + ((continuation & 0xff) >>> 4)];
          next++;
        }
      } else if (outPos < length) {
        chars[outPos] = (char) b;
        inPos = next;
        outPos++;
        continue;
      }
      // Reached on a rejected or truncated sequence or a full buffer; -1 flags the failure for the
      // check below.
      outPos = -1;
      break;
    }
    if (outPos >= 0) {
      return new String(chars, 0, outPos);
    }
    Errors.invalidInput("Invalid UTF-8 input");
    return null;
  }
  @Override
  public final String toString() {
    // Decodes again on every call; the result is not cached.
    return decodeUtf8();
  }

}
