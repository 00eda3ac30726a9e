package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The launcher results of BaseImportImageTextFragment. Kind: 0 microphone permission, 1 gallery
 * permissions, 2 speech recognition, 3 gallery pick, 4 photo picker, 5 camera, 6 crop.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final BaseImportImageTextFragment fragment;
    public final int kind;

    public ResultCallback(BaseImportImageTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseImportImageTextFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Granted: the request that asked for the microphone goes on (voice chat, then
                // voice input, otherwise speech recognition). The flags are cleared once used.
                if (Boolean.TRUE.equals(result)) {
                    if (fragment.voiceChatRequested) {
                        fragment.voiceChatRequested = false;
                        fragment.startVoiceChat();
                    } else if (fragment.voiceInputRequested) {
                        fragment.voiceInputRequested = false;
                        fragment.startVoiceInput();
                    } else {
                        fragment.startSpeechRecognition();
                    }
                } else {
                    fragment.voiceChatRequested = false;
                    fragment.voiceInputRequested = false;
                }
                return;
            }
            case 1: {
                // Any granted entry is enough (API 34 may grant only partial media access).
                Map permissions = (Map) result;
                for (Object granted : permissions.values()) {
                    if (Boolean.TRUE.equals(granted)) {
                        fragment.pickImageFromGallery();
                        return;
                    }
                }
                return;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                // A detached fragment drops the result.
                if (activityResult.getResultCode() == Activity.RESULT_OK && data != null && fragment.getActivity() != null) {
                    ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (texts != null && !texts.isEmpty()) {
                        fragment.onUnsupportedLanguage(texts.get(0));
                    }
                }
                return;
            }
            case 3: {
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                    fragment.startCrop(data.getData());
                }
                return;
            }
            case 4: {
                Uri uri = (Uri) result;
                if (uri != null) {
                    fragment.startCrop(uri);
                }
                return;
            }
            case 5: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The camera writes to cacheDir/output.jpg; no file means nothing was taken.
                    File file = new File(fragment.requireContext().getCacheDir(), "output.jpg");
                    if (file.exists()) {
                        fragment.startCrop(Uri.fromFile(file));
                    }
                }
                return;
            }
            default: {
                CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
                Uri uri = cropResult.getUriContent();
                // A crop error drops the result even when a uri is present.
                if (cropResult.getError() != null || uri == null) {
                    return;
                }
                fragment.pendingCropUri = null;
                // An image to add goes to onImageSelected; otherwise its text is recognized.
                if (fragment.pendingIsAddImage) {
                    fragment.onImageSelected(uri);
                } else {
                    fragment.recognizeText(uri, null);
                }
            }
        }
    }
}
