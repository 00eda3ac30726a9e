/*
 * Runs SHA-1 block compression over bytes fed one at a time. update fills buffer, a full buffer is
 * packed big-endian into the next slot of w, and every sixteenth word triggers processBlock, which
 * folds the block into h0 to h4. Partial input lives in w, wOffset, buffer and bufferOffset
 * between calls. Until reset runs, h0 to h4 hold 0 rather than the SHA-1 initial values.
 */
package unnamed;

public final class Sha1Digest {
    public int h0, h1, h2, h3, h4;
    /**
     * w needs at least 80 entries: slots 0 to 15 collect input words and slots 16 to 79 hold the
     * expanded schedule.
     */
    public int[] w;
    public int wOffset;
    public byte[] buffer;
    public int bufferOffset;
    public long byteCount;

    // SHA-1 compression: expands the 16 buffered words to 80 and runs the four rounds
    public final void processBlock() {
        int[] w = this.w;
        // Each new word is the XOR of four earlier words, rotated left by one bit.
        for (int i = 16; i < 80; i++) {
            int t = w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16];
            w[i] = t >>> 31 | t << 1;
        }
        int a = h0, b = h1, c = h2, d = h3, e = h4;
        int idx = 0;

        // Each pass does five steps, rotating the register roles through the variable names, so
        // four passes make a 20-step round. x << 5 | x >>> 27 is rotate-left 5. This round uses
        // the choose function and the constant 0x5A827999.
        for (int i = 0; i < 4; i++) {
            int t1 = IntMath.add((b & c | ~b & d) + (a << 5 | a >>> 27), w[idx], 1518500249, e);
            int b1 = b >>> 2 | b << 30;
            int t2 = IntMath.add((a & b1 | ~a & c) + (t1 << 5 | t1 >>> 27), w[idx + 1], 1518500249, d);
            int a1 = a >>> 2 | a << 30;
            int t3 = IntMath.add((t1 & a1 | ~t1 & b1) + (t2 << 5 | t2 >>> 27), w[idx + 2], 1518500249, c);
            e = t1 >>> 2 | t1 << 30;
            b = IntMath.add((t2 & e | ~t2 & a1) + (t3 << 5 | t3 >>> 27), w[idx + 3], 1518500249, b1);
            d = t2 >>> 2 | t2 << 30;
            a = IntMath.add((t3 & d | ~t3 & e) + (b << 5 | b >>> 27), w[idx + 4], 1518500249, a1);
            c = t3 >>> 2 | t3 << 30;
            idx += 5;
        }

        // Steps 20 to 39 use the parity function and the constant 0x6ED9EBA1.
        for (int i = 0; i < 4; i++) {
            int t1 = IntMath.add((a << 5 | a >>> 27) + (b ^ c ^ d), w[idx], 1859775393, e);
            int b1 = b >>> 2 | b << 30;
            int t2 = IntMath.add((t1 << 5 | t1 >>> 27) + (a ^ b1 ^ c), w[idx + 1], 1859775393, d);
            int a1 = a >>> 2 | a << 30;
            int t3 = IntMath.add((t2 << 5 | t2 >>> 27) + (t1 ^ a1 ^ b1), w[idx + 2], 1859775393, c);
            e = t1 >>> 2 | t1 << 30;
            b = IntMath.add((t3 << 5 | t3 >>> 27) + (t2 ^ e ^ a1), w[idx + 3], 1859775393, b1);
            d = t2 >>> 2 | t2 << 30;
            a = IntMath.add((b << 5 | b >>> 27) + (t3 ^ d ^ e), w[idx + 4], 1859775393, a1);
            c = t3 >>> 2 | t3 << 30;
            idx += 5;
        }

        // Steps 40 to 59 use the majority function and the constant 0x8F1BBCDC.
        for (int i = 0; i < 4; i++) {
            int t1 = IntMath.add(((c | d) & b | c & d) + (a << 5 | a >>> 27), w[idx], -1894007588, e);
            int b1 = b >>> 2 | b << 30;
            int t2 = IntMath.add(((b1 | c) & a | b1 & c) + (t1 << 5 | t1 >>> 27), w[idx + 1], -1894007588, d);
            int a1 = a >>> 2 | a << 30;
            int t3 = IntMath.add(((a1 | b1) & t1 | a1 & b1) + (t2 << 5 | t2 >>> 27), w[idx + 2], -1894007588, c);
            e = t1 >>> 2 | t1 << 30;
            b = IntMath.add(((e | a1) & t2 | e & a1) + (t3 << 5 | t3 >>> 27), w[idx + 3], -1894007588, b1);
            d = t2 >>> 2 | t2 << 30;
            a = IntMath.add(((d | e) & t3 | d & e) + (b << 5 | b >>> 27), w[idx + 4], -1894007588, a1);
            c = t3 >>> 2 | t3 << 30;
            idx += 5;
        }

        // Steps 60 to 79 use parity again, with the constant 0xCA62C1D6.
        for (int i = 0; i <= 3; i++) {
            int t1 = IntMath.add((a << 5 | a >>> 27) + (b ^ c ^ d), w[idx], -899497514, e);
            int b1 = b >>> 2 | b << 30;
            int t2 = IntMath.add((t1 << 5 | t1 >>> 27) + (a ^ b1 ^ c), w[idx + 1], -899497514, d);
            int a1 = a >>> 2 | a << 30;
            int t3 = IntMath.add((t2 << 5 | t2 >>> 27) + (t1 ^ a1 ^ b1), w[idx + 2], -899497514, c);
            e = t1 >>> 2 | t1 << 30;
            b = IntMath.add((t3 << 5 | t3 >>> 27) + (t2 ^ e ^ a1), w[idx + 3], -899497514, b1);
            d = t2 >>> 2 | t2 << 30;
            a = IntMath.add((b << 5 | b >>> 27) + (t3 ^ d ^ e), w[idx + 4], -899497514, a1);
            c = t3 >>> 2 | t3 << 30;
            idx += 5;
        }

        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
        // Only slots 0 to 15 are cleared, because the next expansion rewrites slots 16 to 79.
        this.wOffset = 0;
        for (int i = 0; i < 16; i++)
            w[i] = 0;
    }

    public final void processWord(int offset, byte[] input) {
        // The first byte's sign extension is shifted out by << 24, and the other three bytes are
        // masked to 0 to 255 before shifting.
        int v = (input[offset] << 24)
                | ((input[offset + 1] & 0xff) << 16)
                | ((input[offset + 2] & 0xff) << 8)
                | (input[offset + 3] & 0xff);

        w[wOffset++] = v;
        if (wOffset == 16) processBlock();
    }

    public final void reset() {
        byteCount = 0;
        bufferOffset = 0;

        for (int i = 0; i < buffer.length; i++) buffer[i] = 0;

        h0 = 0x67452301;
        h1 = 0xEFCDAB89;
        h2 = 0x98BADCFE;
        h3 = 0x10325476;
        h4 = 0xC3D2E1F0;

        wOffset = 0;

        for (int i = 0; i < w.length; i++) w[i] = 0;
    }

    public final void update(byte b) {
        buffer[bufferOffset++] = b;
        // A full buffer has its first four bytes turned into one word and restarts at 0. With a
        // four-byte buffer, every four update calls add one word.
        if (bufferOffset == buffer.length) {
            processWord(0, buffer);
            bufferOffset = 0;
        }
        byteCount++;
    }
}
