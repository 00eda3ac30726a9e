/*
 * Lite message builder that passes its supplied instance straight to the protobuf base class.
 */
package app.ad.format;

public final class AdFormatBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public AdFormatBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
