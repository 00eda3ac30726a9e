/*
 * Handles clicks on the image-generation result screen, choosing the behavior from the action code
 * fixed at construction, so one listener class serves many buttons of the same
 * ImageGeneratorResultActivity. The codes cover closing the screen, regenerating within the
 * free-use quota, toggling and persisting a favorite with an analytics event, and hiding the
 * keyboard. Others open the full image, save, share, handle the prompt text, or return the prompt
 * and style to the caller. Every branch does its one task on the activity or its view model and
 * returns at once.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.ui.activities.FullImageActivity;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;

public final class ImageResultClickListener implements View.OnClickListener {
    public final int action;

    public final ImageGeneratorResultActivity activity;

    public ImageResultClickListener(ImageGeneratorResultActivity imageGeneratorResultActivity, int action) {
        this.action = action;
        this.activity = imageGeneratorResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri uri = null;
        ImageGeneratorResultActivity imageGeneratorResultActivity = this.activity;
        // Codes 0 to 9 select their own branch; any other value falls to the default, which
        // returns the prompt as a result.
        switch (this.action) {
            case 0: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                imageGeneratorResultActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                // Creates the shared PreferencesHolder on first use, so the free-use count can be
                // read even if nothing else has built it yet.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                // Calling getClass() only forces a NullPointerException here if the instance is
                // null.
                preferences.getClass();
                long countUseImageFree = preferences.getCountUseImageFree();
                AppRemoteConfig remoteConfig = AppRemoteConfig.pool.get();
                remoteConfig.getClass();
                // Quota gate: once the stored free-use count reaches the remote-config limit and
                // the subscription is not active, the upgrade screen is shown instead of a new
                // generation. For example, a count of 3 with a limit of 3 blocks, while a count of
                // 2 proceeds.
                if (countUseImageFree >= remoteConfig.numberImageFreeUses && !MapUtil.isActive(Permissions.subscription)) {
                    imageGeneratorResultActivity.showUpgradeScreen();
                    return;
                }
                String prompt = imageGeneratorResultActivity.getViewModel().generator.getPrompt();
                // The prompt is cut to the activity's maxLength characters. For example, with
                // maxLength 100 a 150-character prompt keeps its first 100 characters, and a
                // 60-character prompt is passed whole.
                String shortPrompt = prompt.length() > imageGeneratorResultActivity.maxLength ? prompt.substring(0, imageGeneratorResultActivity.maxLength) : prompt;
                String size = imageGeneratorResultActivity.getViewModel().generator.getSize();
                String imageUrl = (String) imageGeneratorResultActivity.getViewModel().selectedImageUri.getValue();
                // With no reference image URI the regeneration request gets a null uri.
                if (imageUrl != null) {
                    uri = Uri.parse(imageUrl);
                }
                imageGeneratorResultActivity.getViewModel().generateImage(imageGeneratorResultActivity, shortPrompt, size, uri);
                return;
            }
            case 2: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                ImageViewModel viewModel = imageGeneratorResultActivity.getViewModel();
                // Flips the current favorite flag and writes it both to the observable isFavorite
                // and to the generator, so the screen and the stored item agree.
                boolean favorite = !viewModel.generator.isFavorite();
                viewModel.isFavorite.setValue(favorite);
                viewModel.generator.setFavorite(favorite);
                // Persists the change on the IO dispatcher within the view model's scope, so the
                // click returns without waiting for storage.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageViewModelJob(viewModel, null, 1));
                // The event name is 27 characters long, so min(40, 27) keeps the whole string.
                String prefixAction = "zz_toggle_favorite_art_item".substring(0, Math.min(40, 27));
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                // Analytics must have been initialized first; otherwise a Kotlin
                // uninitialized-property exception is thrown instead of logging.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // Logs the favorite toggle with an empty Bundle.
                firebaseAnalytics.delegate.logEvent(bundle, null, prefixAction, false);
                return;
            }
            case 3: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                View currentFocus = imageGeneratorResultActivity.getCurrentFocus();
                // With no focused view, a throwaway View is used so the call still has an object
                // to take a window token from.
                if (currentFocus == null) {
                    currentFocus = new View(imageGeneratorResultActivity);
                }
                // The system service named "input_method" is the InputMethodManager. The keyboard
                // is hidden before focus is taken off the input field.
                Object systemService = imageGeneratorResultActivity.getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                ImageResultBinding imageResultBinding = imageGeneratorResultActivity.binding;
                if (imageResultBinding != null) {
                    imageResultBinding.edittextInput.clearFocus();
                    return;
                } else {
                    // Reaching this point means the activity's binding was never set, which is
                    // reported as an uninitialized property.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                ImageGenerator imageGenerator = imageGeneratorResultActivity.getViewModel().generator;
                // FullImageActivity receives the generator's URL and id as the "url" and "imageId"
                // extras.
                Intent intent = new Intent(imageGeneratorResultActivity, FullImageActivity.class);
                intent.putExtra("url", imageGenerator.getUrl());
                intent.putExtra("imageId", imageGenerator.getId());
                imageGeneratorResultActivity.startActivity(intent);
                return;
            }
            // Codes 5, 6 and 7 all lead to the same saveImage call.
            case 5: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                imageGeneratorResultActivity.saveImage();
                return;
            }
            case 6: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                imageGeneratorResultActivity.saveImage();
                return;
            }
            case 7: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                imageGeneratorResultActivity.saveImage();
                return;
            }
            case 8: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                imageGeneratorResultActivity.shareImage();
                return;
            }
            case 9: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                // Passes the generator's current prompt to the activity's text handler.
                imageGeneratorResultActivity.handleText(imageGeneratorResultActivity.getViewModel().generator.getPrompt());
                return;
            }
            default: {
                int defaultValue = ImageGeneratorResultActivity.DEFAULT_INT;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("prompt", imageGeneratorResultActivity.getViewModel().generator.getPrompt());
                resultIntent.putExtra("artStyle", imageGeneratorResultActivity.getViewModel().generator.getStyle());
                // Result code -1 is Activity.RESULT_OK, so the caller gets the prompt and art
                // style back to reuse.
                imageGeneratorResultActivity.setResult(-1, resultIntent);
                imageGeneratorResultActivity.finish();
                return;
            }
        }
    }
}
