package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the business assistants screen (BusinessFragment). The fragment, its observers
 * (FragmentCallback), its listeners and the binding name the same values differently; each group below
 * is one value.
 */
public final class ChatSourceB extends ViewModel {
    // sub category title
    public final MutableLiveData subCategory = new MutableLiveData();
    public final MutableLiveData subCategoryTitle = subCategory;
    public final MutableLiveData subTitle = subCategory;
    // interview-question mode (interviewer with the optional topic)
    public final MutableLiveData<Boolean> isInterviewQuestionMode = new MutableLiveData<>(Boolean.FALSE);
    // a request is running
    public final MutableLiveData<Boolean> optionsVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loading = optionsVisible;
    public final MutableLiveData<Boolean> loadingData = optionsVisible;
    // the output language shown in the language row
    public final MutableLiveData outputLanguage = new MutableLiveData(LanguageUtil.getCurrentLanguageName());
    // the latest generated text; reset to null once shown
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData responseData = result;
    // the custom style label
    public final MutableLiveData selectedStyle = new MutableLiveData();
    public final MutableLiveData customStyle = selectedStyle;
    public final MutableLiveData customTone = selectedStyle;
    // the last error message; reset to null once shown
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData isLoading = errorMessage;
    public final MutableLiveData errorData = errorMessage;
    public final MutableLiveData<Integer> selectedStyleIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> customStyleIndex = new MutableLiveData<>(-1);
    // the chosen style (a preset or the custom text)
    public final MutableLiveData savedStyle = new MutableLiveData();
    public final MutableLiveData tone = savedStyle;
    public final MutableLiveData defaultStyle = savedStyle;
    // the chosen interview option (display name)
    public final MutableLiveData interviewName = new MutableLiveData();
    public final MutableLiveData selectedInterview = interviewName;
    public final MutableLiveData selectedOption = interviewName;
    public final MutableLiveData interviewRole = new MutableLiveData();
    // the interviewer option is chosen
    public final MutableLiveData<Boolean> showInterviewerHint = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isInterviewer = showInterviewerHint;
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hideMicButton = new MutableLiveData<>(Boolean.FALSE);
    // all required fields are filled
    public final MutableLiveData<Boolean> canGenerate = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> enableActionButton = canGenerate;
    public final MutableLiveData requestId = new MutableLiveData();
    public final MutableLiveData sessionId = requestId;
    public final MutableLiveData inputText = new MutableLiveData();

    /** Shows a custom style label (the saved one, or "Custom"). */
    public final void setCustomStyle(String value) {
        customTone.setValue(value);
    }

    /** Remembers the custom tone for the next visit; empty removes it. */
    public final void saveCustomTone(String value) {
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        PreferencesHolder.instance.putPreference(value, "custom_tone_key");
        customTone.setValue(value.length() == 0 ? "Custom" : value);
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
