/*
 * Declares an abstract stream tracer whose event callbacks all do nothing, so a subclass overrides
 * only the events it needs. The callbacks cover headers, messages, wire and uncompressed sizes,
 * readiness, trailers, and stream creation and closing. It also exposes two volatile factory
 * holders, an option key and a static byte test.
 */
package unnamed;

public abstract class ClientStreamTracerBase {
   public static volatile TracerFactoryHolder tracerFactory;
   public static volatile TracerFactoryHolder fallbackTracerFactory;
   public static final OptionKey NAME_RESOLUTION_DELAYED_KEY =
         new OptionKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", 0);

   // UTF-8 continuation bytes (0x80..0xBF) are -128..-65 as signed bytes
   public static boolean isNotContinuationByte(byte value) {
      // Anything above -65 passes: ASCII bytes 0..127 and lead bytes -64..-1 (0xC0..0xFF); for
      // example 0xBF, which is -65, returns false.
      return value > -65;
   }

   public void onOutboundHeaders() {
   }

   public void onInboundHeaders() {
   }

   public void onOutboundMessage(int seqNo) {
   }

   public void onOutboundMessageSent(int seqNo, long size) {
   }

   public void onStreamClosed(CallMetadata metadata) {
   }

   public void onOutboundWireSize(long bytes) {
   }

   public void onInboundWireSize(long bytes) {
   }

   public void onReady() {
   }

   public void onInboundMessage(int seqNo) {
   }

   public void onInboundMessageRead(int seqNo, long wireSize, long uncompressedSize) {
   }

   public void onOutboundUncompressedSize(long bytes) {
   }

   public void onInboundUncompressedSize(long bytes) {
   }

   public void onInboundTrailers(CallStatus status) {
   }

   public void onStreamCreated(CallAttributes attributes, CallMetadata metadata) {
   }
}
