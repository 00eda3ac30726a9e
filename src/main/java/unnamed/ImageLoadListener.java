package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;

/**
 * Takes the downloaded image of a URL-mode generation (ImageViewModel.loadImage): stores it in the
 * history, then hands the bitmap and its record to the view model, which opens the result screen.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final ImageViewModel viewModel;
    public final Context context;
    public final String imageUrl;
    public final String prompt;
    public final String size;

    public ImageLoadListener(ImageViewModel viewModel, Context context, String imageUrl, String prompt, String size) {
        this.viewModel = viewModel;
        this.context = context;
        this.imageUrl = imageUrl;
        this.prompt = prompt;
        this.size = size;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Each successful load gets a fresh id, so loading the same URL again stores a new record.
        ImageGenerator generator = new ImageGenerator(UUID.randomUUID().toString(), prompt, viewModel.getStyle(), size, imageUrl, "", false);
        // Saved off the main thread; the state below does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ImageSaveCoroutine(generator, null, 0));
        viewModel.isGenerating.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.resultBitmap.setValue(resource);
        viewModel.generatedImage.setValue(generator);
        AnalyticsLogger.logEvent("zz_load_image_ai_succeeded");
        // Handled here: the image goes to no view target.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        viewModel.isGenerating.setValue(false);
        viewModel.isLoading.setValue(false);
        String message = e != null && e.getMessage() != null ? e.getMessage() : context.getString(R.string.something_wrong);
        if (!ConnectivityChecker.isConnected()) {
            message = context.getString(R.string.please_check_internet);
        }
        viewModel.errorMessage.setValue(message);
        AnalyticsLogger.logEvent("zz_load_image_ai_failed");
        return true;
    }
}
