/*
 * Drives image generation for the result screen. generateImage builds the prompt, picks a model
 * from usage counts and limits, logs an analytics event and launches a coroutine that does the
 * request. Outcomes return through static helpers: handleError parses an error body and records
 * which model failed, loadImage fetches a picture with Glide, and transformImage decodes a Base64
 * image, shows it and saves it on the IO dispatcher. Screens observe the LiveData fields, and job
 * holds the running request so cancel can stop it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.api.parameters.ImageParameters;
import solmenia.app.chatgpt.api.response.OpenAIErrorResponse;
import solmenia.app.chatgpt.model.ImageGenerationModel;
import solmenia.app.chatgpt.model.ImageGenerator;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Response;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import okhttp3.ResponseBody;

public class ImageViewModel extends ViewModel {
    
    /**
     * The request coroutine started by generateImage; it is null until the first call and is
     * replaced by each later call.
     */
    public Job job;
    public final ImageApi ioDispatcher = ImageApi.instance;
    // The image shown on the result screen and how that screen was opened (ImageGeneratorResultActivity).
    public ImageGenerator generator;
    public GenerationMode generationMode = GenerationMode.Result;
    // Result screen state read by its binding (ImageResultBinding2): the reference image the shown
    // picture was made from (regenerating sends it again), the style icon, the favourite flag, and
    // whether the prompt rows show (not for preset styles, whose prompt is a fixed description).
    public final MutableLiveData<String> selectedImageUri = new MutableLiveData<>(null);
    public final MutableLiveData<Integer> imageStyleRes = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isFavorite = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isShowPrompt = new MutableLiveData<>(false);

    public final MutableLiveData isLoading;
    public final MutableLiveData isGenerating;
    public final MutableLiveData errorMessage;
    public final MutableLiveData resultBitmap;
    public final MutableLiveData sourceBitmap;
    public final MutableLiveData generatedImage;
    public final MutableLiveData isGptImageModel;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData generatingState;
    public final MutableLiveData bitmapState;
    public final MutableLiveData sourceState;
    public final String defaultStyle = "No Style";
    public final MutableLiveData generatedState;
    public final MutableLiveData gptImageState;

    public ImageViewModel() {
        Boolean initialValue;
        // The assignment keeps one Boolean false as the shared start value for isLoading,
        // isGenerating and isGptImageModel.
        this.isLoading = new MutableLiveData(initialValue = false);
        this.isGenerating = new MutableLiveData(initialValue);
        this.errorMessage = new MutableLiveData(null);
        this.resultBitmap = new MutableLiveData(null);
        this.sourceBitmap = new MutableLiveData(null);
        this.generatedImage = new MutableLiveData(null);
        this.isGptImageModel = new MutableLiveData(initialValue);
        // Each State field is another name for the same LiveData object, not a copy, so a value
        // set through isLoading is seen through loadingState, and likewise for the others.
        this.loadingState = isLoading;
        this.errorState = errorMessage;
        this.generatingState = isGenerating;
        this.bitmapState = resultBitmap;
        this.sourceState = sourceBitmap;
        this.generatedState = generatedImage;
        this.gptImageState = isGptImageModel;
    }

    /**
     * Returns the default "No Style" here; generateImage adds style text only when this returns
     * something else, which a subclass can do because the method is not final.
     */
    public String getStyle() {
        return this.defaultStyle;
    }

    public final void generateImage(Context context, String prompt, String size, Uri uri) {
        this.isLoading.setValue(true);
        String enhancedPrompt = prompt;
        // A non-default style is appended: prompt "a cat" with style "Watercolor" becomes "a cat,
        // watercolor style".
        if (!Intrinsics.areEqual(this.getStyle(), this.defaultStyle)) {
            String styleText = this.getStyle().toLowerCase(Locale.ROOT);
            enhancedPrompt = prompt + ", " + styleText + " style";
        }

        // Math.min(40, 24) is 24, the full length of the name, so the whole event name is logged.
        String eventName = "zz_call_api_create_image".substring(0, Math.min(40, 24));
        Bundle params = new Bundle();
        ChatGPTApplication application = ChatGPTApplication.instance;
        FirebaseAnalytics analytics = AnalyticsProvider.get().firebaseAnalytics;
        // throwUninitializedProperty always throws, so the event is logged only when the analytics
        // instance exists; otherwise the exception ends generateImage before any request starts.
        if (analytics == null) {
            Intrinsics.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }

        analytics.delegate.logEvent(params, null, eventName, false);
        // chooseModel also sets isGptImageModel as a side effect.
        ImageGenerationModel modelUsed = this.chooseModel(uri);
        // Only the getGptImage1 model gets a quality of "medium"; the other models pass null.
        String quality = Intrinsics.areEqual(modelUsed, ImageGenerationModel.Companion.getGptImage1()) ? "medium" : null;
        boolean useStylePrompt = false;
        // A fixed style prompt applies only with a non-empty reference image and a style that
        // StyleHelper counts as preset.
        if (uri != null && uri.toString().length() > 0 && StyleHelper.isPresetStyle(this.getStyle())) {
            useStylePrompt = true;
        }

        if (useStylePrompt) {
            // Styles applied to a reference image replace the prompt with a fixed description
            String style = this.getStyle();
            // A style that matches none of the four names here falls back to the user's plain
            // prompt, without any appended style text.
            enhancedPrompt = style.equals("Ghibli")
                    ? "Create a Studio Ghibli-style illustration based on the reference image. \nTransform the subject into the distinctive Ghibli anime art style with these specific characteristics: \nsoft, rounded facial features with large expressive eyes that have a gentle shine, \nsimplified but elegant nose and mouth, flowing hair with natural movement and subtle highlights. \nUse warm, earthy color palette with soft pastels - muted greens, warm browns, soft blues, and golden yellows. \nApply watercolor-like texture with gentle brush strokes, soft shadows, and organic lighting that creates a dreamy, magical atmosphere. \nThe background should be simple and ethereal with bokeh effects or soft nature elements. \nMaintain the essence and pose of the original subject while fully converting to Hayao Miyazaki's signature artistic style. \nHigh quality, detailed illustration, hand-drawn aesthetic, whimsical and peaceful mood."
                    : style.equals("Grownup")
                    ? "Transform the reference image into a sophisticated, mature portrait photograph with professional studio lighting. \nCreate a photorealistic representation with enhanced maturity - refined facial structure, subtle age progression if needed, confident and composed expression. \nUse dramatic portrait lighting with soft key light and subtle rim lighting to create depth and dimension. \nApply a warm, cinematic color grading with rich skin tones and natural color balance. \nThe subject should have polished, professional appearance with refined styling - well-groomed hair, subtle makeup if applicable, sophisticated wardrobe. \nBackground should be elegantly blurred with bokeh effect, neutral tones (charcoal, warm gray, or soft brown). \nCapture in the style of high-end fashion photography or corporate headshots. \nSharp focus on eyes, smooth skin texture with natural detail, confident posture. \nShot with professional DSLR quality, 85mm lens equivalent, shallow depth of field."
                    : style.equals("Kid")
                    ? "Transform the reference image into a youthful, childlike version while maintaining recognizable features. \nCreate a younger appearance with softer, rounder facial features - larger eyes with bright, innocent expression, fuller cheeks, smaller nose, gentle smile. \nApply a bright, cheerful color palette with enhanced saturation and warmth. \nThe skin should be smooth and glowing with natural, healthy appearance. \nHair should look soft and playful with natural texture and movement. \nUse soft, natural lighting that creates a warm, joyful atmosphere - avoid harsh shadows. \nBackground should be bright and cheerful, possibly with soft pastel colors or natural outdoor setting with gentle bokeh. \nThe overall mood should be innocent, happy, and carefree. \nPhotorealistic style with portrait photography aesthetics, natural skin texture, bright and airy composition. \nHigh resolution, professional photography quality with excellent detail and clarity."
                    : style.equals("Action figure")
                    ? "A full-figure action figure toy of a person with realistic human proportions displayed in its original blister pack packaging, \ncollectible toy style with normal body proportions (not chibi, not oversized head). \nThe figure represents {AI_ANALYZED_FULL_DESCRIPTION_FROM_UPLOADED_IMAGE} and is wearing {AI_ANALYZED_OUTFIT_FROM_UPLOADED_IMAGE}. \nOn the right side of the blister pack, there are exactly 6 miniature accessories displayed in separate compartments arranged vertically: \nfirst compartment contains {ACCESSORY_1}, second contains {ACCESSORY_2}, third contains {ACCESSORY_3}, \nfourth contains {ACCESSORY_4}, fifth contains {ACCESSORY_5}, sixth contains {ACCESSORY_6}. \nThe packaging card has a clean modern design with soft gradient background. \nPhotorealistic rendering, studio lighting, clear focus on all 6 accessories and figure, professional toy photography style. --ar 2:3"
                    : prompt;
        }

        String promptToPass = enhancedPrompt;
        ImageParameters param = new ImageParameters(promptToPass, size, modelUsed.getName(), 1, quality);
        // The request is sent with the final prompt, while GenerateImageTask also gets the user's
        // original prompt, the reference uri and whether the fixed style prompt replaced it. The
        // job runs in viewModelScope, so clearing the ViewModel cancels it, and it is kept so that
        // cancel can stop it.
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateImageTask(this, modelUsed, size, context, prompt, uri, useStylePrompt, promptToPass, param));
    }

    /**
     * Example: with an E3 limit of 5, 5 E3 uses and no reference image, a GptImage1 limit of 3 and
     * 1 use gives getGptImage1; had GptImage1 reached 3 uses, the result would be
     * getGptImage1Mini. A reference image skips E3 even when E3 has no uses.
     */
    public final ImageGenerationModel chooseModel(Uri uri) {
        ImageGenerationModel.Companion companion = ImageGenerationModel.Companion;
        ImageGenerationModel model = companion.getE3();
        int dallEUsage = ImageBusiness.getUsage(ImageModelType.DALLE3).count;
        int gptImageUsage = ImageBusiness.getUsage(ImageModelType.GPT_IMAGE1).count;
        AppRemoteConfigCompanion pool = AppRemoteConfig.pool;
        long dallELimit = pool.getInstance().numberDallEPerDay;
        long gptImageLimit = pool.getInstance().numberGptImageFirstPerDay;
        boolean hasReferenceImage = uri != null && uri.toString().length() > 0;
        // Fall back to the GPT image models once the daily DALL-E limit is reached or a reference image is given
        if (dallEUsage >= dallELimit || hasReferenceImage) {
            model = companion.getGptImage1();
            if (gptImageUsage >= gptImageLimit) {
                model = companion.getGptImage1Mini();
            }
        }

        // isGptImageModel turns true for either GptImage1 variant; setValue requires the main
        // thread.
        boolean isGptImage = Intrinsics.areEqual(model, companion.getGptImage1()) || Intrinsics.areEqual(model, companion.getGptImage1Mini());
        this.isGptImageModel.setValue(isGptImage);
        return model;
    }

    /**
     * Cancelling only stops the coroutine and clears isLoading; isGenerating and the other fields
     * keep their values.
     */
    public final void cancel() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        this.isLoading.setValue(false);
    }

    public static final void loadImage(ImageViewModel viewModel, Context context, String imageSource, String text, String url) {
        // Loaded as a bitmap; the listener takes the result (nothing is drawn into a view).
        Glide.with(context).asBitmap().load(imageSource).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
                .listener(new ImageLoadListener(viewModel, context, imageSource, text, url))
                .submit();
    }

    /**
     * styleSelector holds the Base64 image data, and url is stored in the saved record. Every path
     * clears the loading flag and logs a success or failure event.
     */
    public static final void transformImage(ImageViewModel loadingState, String styleSelector, String url) {
        MutableLiveData loading = loadingState.isLoading;

        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws and lands in the catch, which also
            // posts the exception message.
            byte[] encodedString = Base64.decode(styleSelector, 0);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(encodedString, 0, encodedString.length);
            // decodeByteArray returns null for bytes that are not a decodable image; that path
            // logs a failure but posts no error message.
            if (decodedByte != null) {
                // The record is built with a random UUID, the current style, url and the Base64
                // string.
                ImageGenerator imageData = new ImageGenerator(Objects.requireNonNull(UUID.randomUUID().toString()), "Transform image", loadingState.getStyle(), url, "", styleSelector, false);
                CoroutineScope scope = ViewModelKt.getViewModelScope(loadingState);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                // Saving runs on the IO dispatcher in viewModelScope, while the results are posted
                // at once, without waiting for the save.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ImageSaveCoroutine(imageData, null, 2));
                // postValue works from any thread and delivers the values on the main thread
                // later.
                loading.postValue(false);
                loadingState.resultBitmap.postValue(decodedByte);
                loadingState.generatedImage.postValue(imageData);
                
                String eventName = "zz_load_image_ai_succeeded".substring(0, Math.min(40, 26));
                Bundle params = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics analytics = AnalyticsProvider.get().firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                analytics.delegate.logEvent(params, null, eventName, false);
                return;
            }

            loading.postValue(false);
            String eventName = "zz_load_image_ai_failed".substring(0, Math.min(40, 23));
            Bundle params = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics analytics = AnalyticsProvider.get().firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }
            analytics.delegate.logEvent(params, null, eventName, false);
            return;
        } catch (Exception e) {
            loading.postValue(false);
            loadingState.errorMessage.postValue(e.getMessage());
            String eventName = "zz_load_image_ai_failed".substring(0, Math.min(40, 23));
            Bundle params = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics analytics = AnalyticsProvider.get().firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }
            analytics.delegate.logEvent(params, null, eventName, false);
        }
    }

    /**
     * Handles a failed response by clearing loading, showing the error message from the body and
     * recording the failure against the model used. The setValue calls mean it must run on the
     * main thread.
     */
    public static final void handleError(ImageViewModel viewModel, Response response, ImageGenerationModel model) {
        try {
            viewModel.isLoading.setValue(false);
            ResponseBody errorBody = response.errorBody();
            String errorBodyString = null;
            // Reading string() consumes the body, and an IOException from it is rethrown unchecked
            // through sneakyThrow. With no error body, nothing but isLoading changes.
            if (errorBody != null) {
                errorBodyString = errorBody.string();
            }

            if (errorBodyString != null) {
                // The body is parsed as JSON with Gson, and its nested error message becomes
                // errorMessage.
                OpenAIErrorResponse errorResponse = new Gson().fromJson(errorBodyString, OpenAIErrorResponse.class);
                viewModel.errorMessage.setValue(errorResponse.getError().getMessage());
                AnalyticsLogger.logEvent("zz_call_api_create_image_failed");
                ImageGenerationModel.Companion companion = ImageGenerationModel.Companion;
                // Failures of the getE3 and getGptImage1 models are reported to ImageBusiness; the
                // mini model only gets its own analytics event.
                if (model.equals(companion.getE3())) {
                    ImageBusiness.onRequestFailed(ImageModelType.DALLE3);
                    AnalyticsLogger.logEvent("zz_call_api_e_third_failed");
                } else if (model.equals(companion.getGptImage1())) {
                    ImageBusiness.onRequestFailed(ImageModelType.GPT_IMAGE1);
                    AnalyticsLogger.logEvent("zz_call_api_gpt_image_first_failed");
                } else if (model.equals(companion.getGptImage1Mini())) {
                    AnalyticsLogger.logEvent("zz_call_api_gpt_image_first_mini_failed");
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
