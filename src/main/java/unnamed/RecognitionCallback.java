package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.mlkit.vision.text.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

/**
 * Handles a text recognition result of BaseImportImageTextFragment.recognizeText. hint is the
 * Latin text of the first pass (null on the first pass itself). Kind 0 is the only kind.
 */
public final class RecognitionCallback implements Function1<Object, Unit> {
    public final String hint;
    public final BaseImportImageTextFragment fragment;
    public final Uri imageUri;
    public final int kind;

    public RecognitionCallback(String hint, BaseImportImageTextFragment fragment, Uri imageUri, int kind) {
        this.hint = hint;
        this.fragment = fragment;
        this.imageUri = imageUri;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        Text text = (Text) result;
        final String value = text.getText();
        // At most 3 characters in at most one block on the Latin pass counts as failed: the image
        // is read again with the app language's script, passing the Latin text as hint.
        if (value.length() <= 3 && text.getTextBlocks().size() <= 1 && hint == null) {
            fragment.recognizeText(imageUri, value);
            logEvent("zz_recognize_text_image_failed");
        } else {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Results may arrive off the main thread, so the fragment is called on it.
                activity.runOnUiThread(() -> fragment.onRecognizedText(value));
                logEvent("zz_recognize_text_image_succeeded");
                if (hint != null && value.length() > 10) {
                    logEvent("zz_recognize_text_not_latin_image_succeeded");
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static void logEvent(String name) {
        if (ChatGPTApplication.instance == null || ChatGPTApplication.instance.firebaseAnalytics == null) {
            return;
        }
        ChatGPTApplication.instance.firebaseAnalytics.logEvent(name.substring(0, Math.min(40, name.length())), new Bundle());
    }
}
