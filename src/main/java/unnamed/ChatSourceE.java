/*
 * Keeps the social media screen's state in LiveData fields, many of which are extra names for one
 * MutableLiveData instance, so a write under any name reaches the observers of every other name.
 * The two mode setters only write flags. setHiringMode also clears the job-search flag, which
 * switches the job and profile field groups together. saveAssistant writes one result to the
 * default Realm in its own transaction, apart from the LiveData state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the social media screen (SocialMediaFragment, whose view model class is the
 * subclass SocialMediaViewModel). The listeners and the binding (ComposeFragmentBinding) know it by this
 * name.
 */
public class ChatSourceE extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * This is the same object as isLoading, not a copy, so setting either one updates both.
     */
    public final MutableLiveData<Boolean> loadingData = isLoading;
    // the latest generated text
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData responseData = result;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData errorData = errorMessage;
    public final MutableLiveData language = new MutableLiveData();
    public final MutableLiveData languageName = language;
    public final MutableLiveData outputLanguage = language;
    public final MutableLiveData selectedTone = new MutableLiveData();
    public final MutableLiveData tone = selectedTone;
    /**
     * Both tone indexes start at -1, which is outside any list index range.
     */
    public final MutableLiveData<Integer> selectedToneIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> customToneIndex = new MutableLiveData<>(-1);
    public final MutableLiveData defaultTone = selectedTone;
    public final MutableLiveData customTone = new MutableLiveData();
    public final MutableLiveData customToneText = customTone;
    public final MutableLiveData<Boolean> customEnabled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData selectedLength = new MutableLiveData();
    public final MutableLiveData length = selectedLength;
    public final MutableLiveData currentLength = selectedLength;
    public final MutableLiveData selectedType = new MutableLiveData();
    public final MutableLiveData subType = selectedType;
    public final MutableLiveData selectedLabel = selectedType;
    public final MutableLiveData selectedOption = selectedType;
    public final MutableLiveData<Boolean> isHiring = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isJobSearch = new MutableLiveData<>(Boolean.FALSE);
    /**
     * showJobFields and isSearch are both isJobSearch, and showProfileFields is isHiring, so these
     * four names hold only two flags.
     */
    public final MutableLiveData<Boolean> showJobFields = isJobSearch;
    public final MutableLiveData<Boolean> showProfileFields = isHiring;
    public final MutableLiveData<Boolean> isSearch = isJobSearch;
    public final MutableLiveData<Boolean> isEmailMode = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isMostlyUsed = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(Boolean.FALSE);
    // all inputs are filled
    public final MutableLiveData<Boolean> hasInput = new MutableLiveData<>(Boolean.FALSE);
    /**
     * detected and enableActionButton are the same object as hasInput, so setInputsFilled also
     * enables or disables the action button.
     */
    public final MutableLiveData<Boolean> detected = hasInput;
    public final MutableLiveData<Boolean> enableActionButton = hasInput;
    public final MutableLiveData<Boolean> hideMicButton = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData detector = new MutableLiveData();
    public final MutableLiveData inputText = new MutableLiveData();
    public final MutableLiveData sessionId = new MutableLiveData();

    // the sub category, set by the fragment from its arguments
    public String subCategoryTitle = "";
    // an output language was picked by the user
    public boolean languageSelected;

    public final void setHiringMode(boolean hiring) {
        // For example, setHiringMode(true) leaves isHiring true and isJobSearch false, so the
        // profile fields show and the job fields hide. setHiringMode(false) turns both flags off
        // rather than switching to job search.
        isHiring.setValue(hiring);
        isJobSearch.setValue(false);
    }

    public final void setInputsFilled(boolean filled) {
        hasInput.setValue(filled);
    }

    /** Stores a generated assistant result; it then appears in the assistant history. */
    public final void saveAssistant(Assistant value) {
        // Each call opens the default Realm and closes it in finally, so the instance is released
        // even when the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            // insertOrUpdate replaces a stored row with the same primary key instead of adding a
            // second one.
            realm.executeTransaction(r -> r.insertOrUpdate(new AssistantRealm(value)));
        } finally {
            realm.close();
        }
    }
}
