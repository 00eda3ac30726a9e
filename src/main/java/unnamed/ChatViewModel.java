package unnamed;

import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.net.URL;
import java.util.regex.Pattern;

import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.StateInputNewFeature;

/**
 * View model of the input-new-feature screen (web summary, link & ask, upload & ask, YouTube
 * summary). The fragment fills the texts and visibility flags for the feature; updateInput keeps the
 * send/validation flags in step with what the user typed.
 */
public final class ChatViewModel extends ViewModel {
    static final Pattern YOUTUBE_URL = Pattern.compile("^(https?://)?(www\\.)?(youtube\\.com/.*[=/]|youtu\\.be/|youtube\\.com/embed/|youtube-nocookie\\.com/embed/|youtube\\.com/e/|youtube\\.com/v/|youtube\\.com/attribution_link\\?|youtube\\.com/oembed\\?url=|youtu\\.be/|youtube\\.com/watch\\?v=|youtube\\.be/|youtube\\.com/shorts/)([a-zA-Z0-9_-]{11})[?]?.*");

    // texts of the screen, set per feature by the fragment
    /** The text picked last (ViewActionHandler kind 2 stores it before its listener runs). */
    public String selectedText;
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    public final MutableLiveData<String> inputLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> actionText = new MutableLiveData<>("");
    public final MutableLiveData<String> languageName = new MutableLiveData<>(LanguageUtil.getCurrentLanguageName());

    // which rows show
    public final MutableLiveData<Boolean> showUrlInput = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> showFileInput = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> showPasteUrl = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> showUrlOptions = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> showOutputLanguage = new MutableLiveData<>(Boolean.TRUE);

    // state derived from the typed input
    public final MutableLiveData<Boolean> canSend = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> linkValid = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> inputEmpty = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> questionEmpty = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> questionVisible = new MutableLiveData<>(Boolean.TRUE);

    public StateInputNewFeature stateInput = new StateInputNewFeature(FeatureType.WEB_SUMMARY, FragmentParent.HOME);
    public boolean languageChanged;
    // a language detection is running (requestAnswer)
    public boolean requestPending;
    // last input and question, re-applied on resume
    public final String[] savedState = {"", ""};

    /** Re-applies the saved texts (after the screen comes back). */
    public final void restoreState(String[] state) {
        updateInput(state[0], state[1], false);
    }

    /**
     * Stores the texts and recomputes the flags for the current feature. isTyping false marks a
     * finished edit; only then is linkValid recomputed, so a half-typed link is not flagged.
     */
    public final void updateInput(String input, String question, boolean isTyping) {
        savedState[0] = input;
        savedState[1] = question;
        switch (stateInput.getFeatureType()) {
            case WEB_CHAT:
                canSend.setValue(!input.isEmpty());
                inputEmpty.setValue(input.isEmpty());
                break;
            case PDF_SUMMARY:
                canSend.setValue(!input.isEmpty());
                questionVisible.setValue(input.isEmpty());
                break;
            case WEB_SUMMARY:
                canSend.setValue(isValidUrl(input));
                if (!isTyping) {
                    linkValid.setValue(isValidUrl(input) || input.isEmpty());
                }
                inputEmpty.setValue(input.isEmpty());
                break;
            case LINK_ASK:
                // a valid URL and a question are both needed
                canSend.setValue(isValidUrl(input) && !question.isEmpty());
                if (!isTyping) {
                    linkValid.setValue(isValidUrl(input) || input.isEmpty());
                }
                inputEmpty.setValue(input.isEmpty());
                questionEmpty.setValue(question.isEmpty());
                break;
            case UPLOAD_ASK:
                canSend.setValue(!input.isEmpty() && !question.isEmpty());
                questionVisible.setValue(input.isEmpty());
                questionEmpty.setValue(question.isEmpty());
                break;
            case YOUTUBE_SUMMARY:
                boolean matches = YOUTUBE_URL.matcher(input).matches();
                canSend.setValue(matches);
                if (!isTyping) {
                    linkValid.setValue(matches || input.isEmpty());
                }
                inputEmpty.setValue(input.isEmpty());
                questionEmpty.setValue(question.isEmpty());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the output language from the language of the typed text (InputTextWatcher). At most one
     * detection runs at a time; only the first 200 characters are looked at. A detected language is
     * saved and shown like a picked one (LambdaHandler kind 15).
     */
    public final void requestAnswer(String text) {
        if (requestPending) {
            return;
        }
        String message = text.length() > 200 ? text.substring(0, 200) : text;
        requestPending = true;
        TextLanguageDetector.detect(message, new LambdaHandler(this, 15), () -> requestPending = false);
    }

    /** A link without a scheme is read as http://; it must pass URL, URLUtil and Patterns.WEB_URL. */
    public static boolean isValidUrl(String url) {
        try {
            String link = url.contains("://") ? url : "http://" + url;
            new URL(link);
            return URLUtil.isValidUrl(link) && Patterns.WEB_URL.matcher(link).matches();
        } catch (Exception e) {
            return false;
        }
    }
}
