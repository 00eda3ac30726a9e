package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;

/**
 * View model of the writing assistant screen (WritingInputFragment, WritingInputCallback).
 */
public final class ChatSourceF extends ViewModel {
    // the sub category, set by the fragment from its arguments (ViewActionHandler reads it as category)
    public String subCategoryTitle = "";
    public String category = "";
    public final MutableLiveData sessionId = new MutableLiveData();
    public final MutableLiveData<Boolean> isImprove = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isEditing = isImprove;
    public final MutableLiveData<Boolean> isEmail = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isEmailCategory = isEmail;
    public final MutableLiveData<Boolean> isMostlyUsed = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(Boolean.FALSE);
    // the assistant being improved
    public final MutableLiveData currentAssistant = new MutableLiveData();
    // the id of the next result (WritingInputCallback reads it as title)
    public final MutableLiveData title = sessionId;
    public final MutableLiveData content = new MutableLiveData();
    // the chosen tone
    public final MutableLiveData selectedTone = new MutableLiveData();
    public final MutableLiveData tone = selectedTone;
    public final MutableLiveData styleData = selectedTone;
    public final MutableLiveData<Integer> selectedToneIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> selectedStyleIndex = selectedToneIndex;
    public final MutableLiveData<Integer> customToneIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> customStyleIndex = customToneIndex;
    public final MutableLiveData customTone = new MutableLiveData();
    public final MutableLiveData customText = customTone;
    public final MutableLiveData<Boolean> customEnabled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData emailType = new MutableLiveData();
    public final MutableLiveData selectedEmailOption = emailType;
    // the email menu (ClickAction kind 9) sets the type through this name
    public final MutableLiveData emailTypeLabel = emailType;
    public final MutableLiveData length = new MutableLiveData(AssistantData.AssistantLength.SHORT);
    public final MutableLiveData lengthData = length;
    public final MutableLiveData outputLanguage = new MutableLiveData(LanguageUtil.getCurrentLanguageName());
    public final MutableLiveData language = outputLanguage;
    public final MutableLiveData languageName = outputLanguage;
    // the text input is not empty
    public final MutableLiveData<Boolean> hasInput = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> canGenerate = hasInput;
    public final MutableLiveData<Boolean> enableActionButton = hasInput;
    public final MutableLiveData<Boolean> hideMicButton = new MutableLiveData<>(Boolean.FALSE);
    // a request is running
    // set once the user picks an output language
    public boolean languageChanged;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loadingData = isLoading;
    // the latest generated text
    public final MutableLiveData generateResult = new MutableLiveData();
    public final MutableLiveData generatedResult = generateResult;
    public final MutableLiveData responseData = generateResult;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData errorData = errorMessage;

    /** Picks a tone (or style) as the chosen one. */
    public final void selectTone(Object value) {
        selectedTone.setValue(value);
    }

    public final void selectStyle(Object value) {
        selectTone(value);
    }

    /** Shows a custom tone label. */
    public final void setCustomTone(String value) {
        customTone.setValue(value);
    }

    /** Stores a generated assistant result; it then appears in the assistant history. */
    public final void saveAssistant(Assistant value) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(new AssistantRealm(value)));
        } finally {
            realm.close();
        }
    }
}
