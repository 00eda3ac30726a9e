/*
 * Another lite message builder, which passes the supplied instance straight to the protobuf base.
 */
package app.ad.format;

public final class AdFormatSecondaryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public AdFormatSecondaryBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
