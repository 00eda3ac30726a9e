/*
 * Forwards the given message to the superclass constructor and declares nothing else.
 */
package app.ad.format;

public final class AltBuilder
    extends com.google.protobuf.A_2 {
  public AltBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
