// Stand-in for the cropper's CropImageOptions: the crop screen's settings (only those the app sets).
package com.canhub.cropper;

public class CropImageOptions {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
}
