/*
 * Decoder contract: decode encoded bytes, reset state, create frames from width, height and bytes.
 */
package unnamed;

public interface StreamDecoder {

  void decode(byte[] encoded, int flags, int decodedLength, BufferInfo bufferInfo,
      DecodeCallback decodeCallback);

  void reset();

  FrameResult createFrame(int width, int height, byte[] nv);
}
