// Stand-in for ML Kit's InputImage: an image to recognize, read from a content/file uri. The image's bytes are read
// when it is made (as the library decodes it then), so a recognizer can hand them to an OCR engine later.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Uri uri;
    private final byte[] bytes;

    private InputImage(Uri uri, byte[] bytes) {
        this.uri = uri;
        this.bytes = bytes;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        // Like the library, fails with IOException when the uri cannot be opened.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new InputImage(uri, out.toByteArray());
        } finally {
            in.close();
        }
    }

    public Uri getUri() {
        return uri;
    }

    /** The encoded image (PNG, JPEG, WebP, ...) as read from the uri. */
    public byte[] getEncodedBytes() {
        return bytes;
    }
}
