// Stand-in for the cropper's CropImageActivity. The crop screen is not part of this build: q() closes it
// with a cancelled result; n is its request-code constant. Source is the image source the chooser dialog hands back.
package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
    public static int n = 0;

    public enum Source {
        CAMERA,
        GALLERY
    }

    public void q() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
