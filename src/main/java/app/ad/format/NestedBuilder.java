/*
 * Forwards the given message to the superclass constructor and declares nothing else.
 */
package app.ad.format;

public final class NestedBuilder extends
    com.google.protobuf.A_2 {
  public NestedBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
