/*
 * Holds an integer width and height that static setters write on a given instance, and answers
 * operation requests in n by switching on the request code's ordinal. One default instance,
 * created in the static initializer, backs newBuilder, the schema object, the builder and the
 * lazily built parser.
 */
package app.ad.format;

import enumutil.EnumOrdinals;

public final class Size extends
    com.google.protobuf.C_2 {

  public static final int WIDTH_FIELD_NUMBER = 1;
  private int width_;

  /**
   * Takes the target Size explicitly, and any int, negatives included, is stored unchecked.
   */
  public static void setWidth(Size size, int value) {
    size.width_ = value;
  }

  public static final int HEIGHT_FIELD_NUMBER = 2;
  private int height_;

  public static void setHeight(Size size, int value) {
    size.height_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.m();
  }

  // Performs the generated-message operation selected by the method code.
  @java.lang.Override
  public final java.lang.Object n(int method) {
    // Ordinals with no matching case reach default and throw UnsupportedOperationException.
    switch (EnumOrdinals.ordinalOf(method)) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Names must match the private fields exactly, listed in field-number order.
        java.lang.Object[] objects = new java.lang.Object[]{
            "width_",
            "height_",
        };
        java.lang.String info =
            "";
        return new com.google.protobuf.n0_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Size();
      }
      case 4: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.j0_2 parser = PARSER;
        // The volatile read skips the lock once PARSER is set, and the recheck under the lock
        // stops concurrent first callers from creating two parsers.
        if (parser == null) {
          synchronized (Size.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.B_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.protobuf.j0_2 PARSER;

  private static final Size DEFAULT_INSTANCE;

  static {
    Size m = new Size();
    DEFAULT_INSTANCE = m;
    com.google.protobuf.C_2.z(Size.class, m);
  }

}
