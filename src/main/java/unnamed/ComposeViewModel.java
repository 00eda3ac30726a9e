package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

/**
 * State of ImageGeneratorFragment (the layout binds to it too, see ComposeInputBinding): the chosen
 * style and size, the typed text's length/emptiness, the added reference image and the generation
 * state observed by the fragment (ImageGeneratorCallback kinds 1-4). Generation itself is
 * ImageViewModel's: this view model only supplies the selected style through getStyle().
 */
public final class ComposeViewModel extends ImageViewModel {
    /** Name of the selected style; "No Style" (ImageStyles index 0) until the user picks one. */
    public String selectedStyle = "No Style";

    /** Longest prompt sent; longer input is cut (the counter turns red past it). */
    public int maxInputLength = 1000;

    /** Uri string of the added reference image ("" or null when none). */
    public final MutableLiveData<String> addedImage = new MutableLiveData<>("");
    /** The layout's name for addedImage. */
    public final MutableLiveData<String> selectedImageUri = addedImage;
    /** The stored input of the preset (reference-image) styles: the same value as addedImage. */
    public final MutableLiveData<String> inputValue = addedImage;

    public final MutableLiveData<Integer> textLength = new MutableLiveData<>(0);
    /** The layout's name for textLength (shown as "count/max"). */
    public final MutableLiveData<Integer> countInputText = textLength;
    public final MutableLiveData<Boolean> isTextEmpty = new MutableLiveData<>(true);
    /** The clear button hides while the text is empty. */
    public final MutableLiveData<Boolean> hideClearTextButton = isTextEmpty;
    /** Whether the generate button is enabled (text for plain styles, an image for preset styles). */
    public final MutableLiveData<Boolean> generateEnabled = new MutableLiveData<>(false);
    /** Non-blank text typed (set by ChatTextWatcher kind 4): the same value as generateEnabled. */
    public final MutableLiveData<Boolean> canGenerate = generateEnabled;
    /** The layout's name for generateEnabled. */
    public final MutableLiveData<Boolean> enableActionButton = generateEnabled;

    /** The chosen picture shape (square / portrait / wide buttons). */
    public final MutableLiveData<ImageSize> size = new MutableLiveData<>(ImageSize.SQUARE);
    /** Whether the text field has focus (its border is highlighted). */
    public final MutableLiveData<Boolean> hasFocusEdittext = new MutableLiveData<>(false);
    /** A preset (reference-image) style is selected: the text input hides. */
    public final MutableLiveData<Boolean> isSpecialStyle = new MutableLiveData<>(false);
    /** Premium users don't see the free-use notes. */
    public final MutableLiveData<Boolean> isPremium = new MutableLiveData<>(Permissions.Companion.getInstance().isPremium());

    /** A request is running (the loading dialog shows). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> loading = isLoading;
    /** The image is being rendered (it can no longer be cancelled). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> rendering = isGenerating;
    /** Whether the last request went to a GPT image model. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> isGptModel = isGptImageModel;

    /** The prompt gets the selected style appended (ImageViewModel.generateImage). */
    @Override
    public String getStyle() {
        return selectedStyle;
    }

    /** The API size string of the chosen shape. */
    public final String getSizeValue() {
        ImageSize value = size.getValue();
        if (value == ImageSize.PORTRAIT) {
            return "1024x1792";
        }
        if (value == ImageSize.WIDE) {
            return "1792x1024";
        }
        return "1024x1024";
    }

    /**
     * Starts generation of the typed prompt with the chosen size and the added reference image
     * (if any): the generate button's action.
     */
    public final void generateImage(Context context, String prompt) {
        String image = addedImage.getValue();
        Uri uri = image == null || image.isEmpty() ? null : Uri.parse(image);
        generateImage(context, prompt, getSizeValue(), uri);
    }
}
