// Stand-in for the cropper's (com.vanniktech:android-image-cropper) CropImageView: only its Guidelines enum and
// CropResult, which CropImageContract hands back.
package com.canhub.cropper;

import android.net.Uri;

/**
 * Here CropImageView is a plain class, not the library's View widget.
 */
public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public static class CropResult {
        private final Uri originalUri;
        private final Uri uriContent;
        private final Exception error;

        public CropResult(Uri originalUri, Uri uriContent, Exception error) {
            this.originalUri = originalUri;
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
