/*
 * Holds timestamp state for a reader of a given type and decodes a 33-bit timestamp from nine
 * bytes of a buffer, after checking fixed marker bits. Unset times use the sentinel Long.MIN_VALUE
 * + 1.
 */
package unnamed;

public final class TimestampReader {
  public boolean hasEnded;
  public boolean seenPacket;
  public boolean wroteHeader;
  public final int type;
  public final k05 timestampAdjuster;
  public long durationUs = -9223372036854775807L;
  public long firstTimestampUs = -9223372036854775807L;
  public long lastTimestampUs = -9223372036854775807L;
  public final oo3 scratch = new oo3();

  public TimestampReader(int type) {
    this.type = type;
    if (type != 1) {
      this.timestampAdjuster = new k05(0L);
      return;
    }

    this.timestampAdjuster = new k05(0L);
  }

  /**
   * Big-endian assembly. Masking with 255 stops sign extension. Example: bytes 01 02 03 04 give
   * 0x01020304.
   */
  public static int readBigEndianInt(int offset, byte[] data) {
    return ((data[offset] & 255) << 24)
            | ((data[offset + 1] & 255) << 16)
            | ((data[offset + 2] & 255) << 8)
            | (data[offset + 3] & 255);
  }

  public static long readPts(oo3 pesBuffer) {
    int pesPosition = pesBuffer.b;
    if (pesBuffer.a() < 9) {
      return -9223372036854775807L;
    } else {
      byte[] pesScratch = new byte[9];
      pesBuffer.h(0, 9, pesScratch);
      pesBuffer.I(pesPosition);
      // All marker bits must match: in byte 0, bits 6 and 2 set and bit 7 clear; bit 2 of bytes 2
      // and 4; bit 0 of byte 5; and bits 0–1 of byte 8. Otherwise the sentinel is returned.
      if ((pesScratch[0] & 196) == 68
              && (pesScratch[2] & 4) == 4
              && (pesScratch[4] & 4) == 4
              && (pesScratch[5] & 1) == 1
              && (pesScratch[8] & 3) == 3) {
        // The bits are packed from high to low: 3 bits to positions 32–30, then 2, 8, 5, 2, 8 and
        // 5 bits, 33 bits in all.
        long pts = ((pesScratch[0] & 56L) >> 3) << 30;
        long timestamp = pts | ((pesScratch[0] & 3L) << 28);
        timestamp |= ((pesScratch[1] & 255L) << 20);
        timestamp |= ((pesScratch[2] & 248L) >> 3) << 15;
        timestamp |= ((pesScratch[2] & 3L) << 13);
        timestamp |= ((pesScratch[3] & 255L) << 5);
        return timestamp | ((pesScratch[4] & 248L/* 0xf8 */) >> 3);
      } else {
        return -9223372036854775807L;
      }
    }
  }

  public final void writeHeader(bj1 input) {
    byte[] header = ByteConstants.DEFAULT_BYTES;
    this.scratch.G(header.length, header);
    this.wroteHeader = true;
    input.g();
  }
}
