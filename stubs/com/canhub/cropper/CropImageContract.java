// Stand-in for the cropper's CropImageContract. The cropper's screen is not part of this build, so the contract answers
// at once as if the user accepted the whole image: the result's uri is the image that was given.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {
    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(input.getUri());
        return intent;
    }

    @Override
    public SynchronousResult<CropImageView.CropResult> getSynchronousResult(Context context, CropImageContractOptions input) {
        return new SynchronousResult<>(new CropImageView.CropResult(input.getUri(), input.getUri(), null));
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new CropImageView.CropResult(null, null, new Exception("Crop cancelled"));
        }
        return new CropImageView.CropResult(intent.getData(), intent.getData(), null);
    }
}
