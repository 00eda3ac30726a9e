/*
 * Object identifier kept both as dotted decimal text and as base-128 content bytes. The
 * constructor decodes the bytes into text. getEncoded rebuilds the bytes from the text when the
 * cache is null, using the two writer helpers, and stores the result. encode and getEncodedLength
 * both go through getEncoded, while isSameAs and hashCode depend only on the text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class ObjectIdentifier extends ByteString2 {
    public final String text;
    public byte[] encoded;

    /**
     * Each byte adds its low 7 bits; a set top bit means more bytes follow, and a clear one ends
     * the arc. Bytes {0x2A, 0x03} give "42.3", and {0x81, 0x00} give 128 because 1 is shifted left
     * 7 before 0 is added. The flag i only suppresses the dot before the first arc.
     */
    public ObjectIdentifier(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        long j = 0;
        BigInteger bigInteger = null;
        int i = 1;
        for (int i2 = 0; i2 != bArr.length; i2++) {
            byte b = bArr[i2];
            // Once the running value passes this limit, the rest of the arc is accumulated in
            // BigInteger instead of the long.
            if (j <= 72057594037927808L) {
                long j2 = j + (b & Byte.MAX_VALUE);
                if ((b & 128) == 0) {
                    if (i != 0) {
                        i = 0;
                    } else {
                        stringBuffer.append('.');
                    }
                    stringBuffer.append(j2);
                    j = 0;
                } else {
                    j = j2 << 7;
                }
            } else {
                if (bigInteger == null) {
                    bigInteger = BigInteger.valueOf(j);
                }
                // The shifted value has its low 7 bits clear, so or acts as adding the new 7 bits.
                BigInteger or = bigInteger.or(BigInteger.valueOf(b & Byte.MAX_VALUE));
                if ((b & 128) == 0) {
                    if (i != 0) {
                        i = 0;
                    } else {
                        stringBuffer.append('.');
                    }
                    stringBuffer.append(or);
                    j = 0;
                    bigInteger = null;
                } else {
                    bigInteger = or.shiftLeft(7);
                }
            }
        }
        this.text = stringBuffer.toString();
        this.encoded = bArr;
    }

    /**
     * Scans str backwards from its end down to index i, counting the digits in the current arc. It
     * rejects any character other than a digit or '.', empty arcs from leading, trailing or
     * doubled dots, and multi-digit arcs that start with '0'. From index 0, "1.2.840" passes,
     * while "1.02", "1..2" and "" fail.
     */
    public static boolean isValidDotted(int i, String str) {
        int length = str.length();
        int i2 = 0;
        while (true) {
            int i3 = length - 1;
            if (i3 < i) {
                if (i2 == 0) {
                    return false;
                }
                return i2 <= 1 || str.charAt(length) != '0';
            }
            char charAt = str.charAt(i3);
            if (charAt == '.') {
                if (i2 == 0) {
                    return false;
                }
                if (i2 > 1 && str.charAt(length) == '0') {
                    return false;
                }
                i2 = 0;
            } else {
                if ('0' > charAt || charAt > '9') {
                    return false;
                }
                i2++;
            }
            length = i3;
        }
    }

    /**
     * Fills a 9-byte buffer from the end: the last byte holds the low 7 bits with the top bit
     * clear, and each earlier byte holds the next 7 bits with the top bit set. For example, 300 is
     * written as 0x82 0x2C, and nine 7-bit groups cover 63 bits.
     */
    public static void writeBase128Long(ByteArrayOutputStream byteArrayOutputStream, long j) {
        byte[] bArr = new byte[9];
        bArr[8] = (byte) (((int) j) & 127);
        int i = 8;
        while (j >= 128) {
            j >>= 7;
            i--;
            bArr[i] = (byte) (((int) j) | 128);
        }
        byteArrayOutputStream.write(bArr, i, 9 - i);
    }

    public static void writeBase128BigInteger(ByteArrayOutputStream byteArrayOutputStream, BigInteger bigInteger) {
        // Number of 7-bit groups, rounded up; zero has a bit length of 0 and is written as a
        // single 0 byte.
        int bitLength = (bigInteger.bitLength() + 6) / 7;
        if (bitLength == 0) {
            byteArrayOutputStream.write(0);
            return;
        }
        byte[] bArr = new byte[bitLength];
        int i = bitLength - 1;
        for (int i2 = i; i2 >= 0; i2--) {
            bArr[i2] = (byte) (bigInteger.intValue() | 128);
            bigInteger = bigInteger.shiftRight(7);
        }
        // Every byte was filled from the end with its top bit set, so clearing the final byte's
        // top bit marks the end of the arc.
        bArr[i] = (byte) (bArr[i] & Byte.MAX_VALUE);
        byteArrayOutputStream.write(bArr, 0, bitLength);
    }

    /**
     * Synchronized so that concurrent first callers share a single cached array. The text is split
     * on '.', and each arc is written in base-128 in order.
     */
    public final synchronized byte[] getEncoded() {
        if (this.encoded == null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String str = this.text;
            int i = 0;
            while (i != -1) {
                String substring;
                if (i == -1) {
                    substring = null;
                } else {
                    int indexOf = str.indexOf('.', i);
                    if (indexOf == -1) {
                        substring = str.substring(i);
                        i = -1;
                    } else {
                        substring = str.substring(i, indexOf);
                        i = indexOf + 1;
                    }
                }
                // An 18-digit decimal number always fits in a long, so only longer arcs take the
                // BigInteger path.
                if (substring.length() <= 18) {
                    writeBase128Long(byteArrayOutputStream, Long.parseLong(substring));
                } else {
                    writeBase128BigInteger(byteArrayOutputStream, new BigInteger(substring));
                }
            }
            this.encoded = byteArrayOutputStream.toByteArray();
        }
        return this.encoded;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final boolean isSameAs(ByteString2 g) {
        if (this == g) {
            return true;
        }
        if (g instanceof ObjectIdentifier) {
            return this.text.equals(((ObjectIdentifier) g).text);
        }
        return false;
    }

    @Override
    public final void encode(EncodingOutputStream encodingOutputStream, boolean z) throws IOException {
        // Writes the content bytes under tag 13, passing the boolean through unchanged, as
        // getEncodedLength does.
        encodingOutputStream.writeBytes(getEncoded(), 13, z);
    }

    @Override
    public final boolean isNullValue() {
        return false;
    }

    @Override
    public final int getEncodedLength(boolean z) {
        return EncodingOutputStream.computeBytesSize(getEncoded().length, z);
    }
}
