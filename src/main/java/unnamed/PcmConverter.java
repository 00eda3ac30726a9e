/*
 * Converts audio buffers in seven accepted input encodings to encoding 2, writing two bytes per
 * sample. onConfigure accepts or rejects the input format. convert then sizes an output buffer
 * from the input byte count, writes two bytes for each input sample, marks the input consumed and
 * flips the output for reading.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PcmConverter extends BaseAudioProcessor {
    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            // Input already in encoding 2 yields AudioFormat.NOT_SET instead of a new format. The
            // other accepted encodings keep their sample rate and channel count and switch to
            // encoding 2.
            return inputAudioFormat.encoding != 2 ? new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2) : AudioFormat.NOT_SET;
        }
        throw new UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override
    public final void convert(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        // output size for 16-bit samples
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding == 22) {
                        size /= 2;
                    } else if (encoding != 268435456) {
                        if (encoding != 1342177280) {
                            if (encoding != 1610612736) {
                                // An encoding outside the handled set calls StateChecks.fail and
                                // returns before any output buffer is requested.
                                StateChecks.fail();
                                return;
                            }
                            size /= 2;
                        } else {
                            size = (size / 3) * 2;
                        }
                    }
                } else {
                    // Three input bytes per sample become two: 12 input bytes hold 4 samples and
                    // need 8 output bytes.
                    size = (size / 3) * 2;
                }
            } else {
                size /= 2;
            }
        } else {
            // One input byte becomes two output bytes, so 10 input bytes need 20.
            size *= 2;
        }
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(size);
        encoding = inputAudioFormat.encoding;
        // The loops use absolute gets, so the input position does not move until the end. Each
        // loop keeps two bytes of every sample in the order shown and skips the rest; encoding 22,
        // for example, keeps offsets 2 and 3 of every four bytes.
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding != 22) {
                        if (encoding != 268435456) {
                            if (encoding != 1342177280) {
                                if (encoding != 1610612736) {
                                    StateChecks.fail();
                                    return;
                                }
                                while (position < limit) {
                                    replaceOutputBuffer.put(buffer.get(position + 1));
                                    replaceOutputBuffer.put(buffer.get(position));
                                    position += 4;
                                }
                            } else {
                                while (position < limit) {
                                    replaceOutputBuffer.put(buffer.get(position + 1));
                                    replaceOutputBuffer.put(buffer.get(position));
                                    position += 3;
                                }
                            }
                        } else {
                            while (position < limit) {
                                replaceOutputBuffer.put(buffer.get(position + 1));
                                replaceOutputBuffer.put(buffer.get(position));
                                position += 2;
                            }
                        }
                    } else {
                        while (position < limit) {
                            replaceOutputBuffer.put(buffer.get(position + 2));
                            replaceOutputBuffer.put(buffer.get(position + 3));
                            position += 4;
                        }
                    }
                } else {
                    while (position < limit) {
                        replaceOutputBuffer.put(buffer.get(position + 1));
                        replaceOutputBuffer.put(buffer.get(position + 2));
                        position += 3;
                    }
                }
            } else {
                for (; position < limit; position += 4) {
                    // Floats are clamped to [-1, 1], scaled by 32767 and written low byte first.
                    // For example, 0.5 gives 16383, written as 0xFF then 0x3F, and -2.0 clamps to
                    // -32767.
                    short sample = (short) (int) (NumberUtils.clamp(buffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    replaceOutputBuffer.put((byte) (sample & 255));
                    replaceOutputBuffer.put((byte) ((sample >> 8) & 255));
                }
            }
        } else {
            while (position < limit) {
                replaceOutputBuffer.put((byte) 0);
                // Each unsigned byte is lowered by 128 and written as the high byte after a zero
                // low byte, so 0 becomes -128 and 255 becomes 127.
                replaceOutputBuffer.put((byte) ((buffer.get(position) & 255) - 128));
                position++;
            }
        }
        // Moving the position to the limit marks the whole input consumed, and flip makes the
        // output readable from its start.
        buffer.position(buffer.limit());
        replaceOutputBuffer.flip();
    }
}
