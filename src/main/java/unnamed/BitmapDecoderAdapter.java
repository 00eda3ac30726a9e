/*
 * Adapts AnimatedImageSupport to the ImageSourceDecoder contract for two input types. The kind
 * picks the type: 0 takes a ByteBuffer, and any other kind takes an InputStream. isAnimatedFormat
 * reads the image header with the parser list held by AnimatedImageSupport. It accepts animated
 * WebP, and animated AVIF only on API 31 and above. decode wraps the input as an ImageDecoder
 * source and hands it to AnimatedImageSupport.decode.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BitmapDecoderAdapter implements ImageSourceDecoder {
    /**
     * Chooses the input type in both methods; an object that doesn't match the kind fails with
     * ClassCastException.
     */
    public final int kind;
    public final AnimatedImageSupport parser;

    public BitmapDecoderAdapter(AnimatedImageSupport parser, int i) {
        this.kind = i;
        this.parser = parser;
    }

    @Override // unnamed.ImageSourceDecoder
    public final boolean isAnimatedFormat(Object o, DecodeOptions options) throws IOException {
        int kind = this.kind;
        boolean z = true;
        AnimatedImageSupport parser = this.parser;
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) o;
                ImageHeaderParser$ImageType type = ImageTypes.typeOfBuffer((ArrayList) parser.parsers, buffer);
                // Any other type returns false, for example static WebP, or ANIMATED_AVIF below
                // API 31.
                return type != ImageHeaderParser$ImageType.ANIMATED_WEBP
                       && (Build.VERSION.SDK_INT < 31 || type != ImageHeaderParser$ImageType.ANIMATED_AVIF) ? false
                        : z;
            default:
                InputStream stream = (InputStream) o;
                // The stream path also passes the parser's array pool into the header read.
                ImageHeaderParser$ImageType streamType = ImageTypes.typeOfStream((ArrayList) parser.parsers, stream, (BytePool) parser.arrayPool);
                return streamType != ImageHeaderParser$ImageType.ANIMATED_WEBP
                       && (Build.VERSION.SDK_INT < 31 || streamType != ImageHeaderParser$ImageType.ANIMATED_AVIF) ? false
                        : z;
        }
    }

    @Override // unnamed.ImageSourceDecoder
    public final DecodedResource decode(Object o, int i, int i1, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return AnimatedImageSupport.decode(ImageDecoder.createSource((ByteBuffer) o), i, i1, options);
            default:
                // The stream is turned into a ByteBuffer first, because the source is built from a
                // buffer here.
                return AnimatedImageSupport.decode(ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) o)), i, i1, options);
        }
    }
}
