package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the language tools screen (LanguageToolsFragment).
 */
public final class ChatSourceC extends ViewModel {
    // the sub category, set by the fragment from its arguments
    public String subCategoryTitle = "";
    public final MutableLiveData conversationIdModel = new MutableLiveData();
    public final MutableLiveData sessionId = conversationIdModel;
    public final MutableLiveData<Integer> selectStyleIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> selectTypeIndex = new MutableLiveData<>(-1);
    // the chosen tone (display name)
    public final MutableLiveData toneLanguageModel = new MutableLiveData();
    public final MutableLiveData translateTone = toneLanguageModel;
    // the chosen writing style (preset or custom text)
    public final MutableLiveData personalizedWritingStyle = new MutableLiveData();
    public final MutableLiveData currentStyle = personalizedWritingStyle;
    public final MutableLiveData customTone = new MutableLiveData();
    public final MutableLiveData<Boolean> enableGenerate = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> canGenerate = enableGenerate;
    // the input field is not blank (ChatTextWatcher): the same flag that enables generating
    public final MutableLiveData<Boolean> inputNotBlank = enableGenerate;
    public final MutableLiveData<Boolean> enabledSource = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> mergeRewriters = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> linkToOnlineModel2 = new MutableLiveData<>(Boolean.FALSE);
    // a request is running
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<Boolean> loadingData = loading;
    // the fragment observes the loading flag, the result and the error under these names
    // (LanguageToolsCallback kinds 6, 0 and 2)
    public final MutableLiveData<Boolean> enableComponents = loading;
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData responseData = result;
    public final MutableLiveData openWritingStyles = result;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData errorData = errorMessage;
    public final MutableLiveData openOutputLanguages = errorMessage;
    public final MutableLiveData outputLanguage = new MutableLiveData();
    public final MutableLiveData languageName = outputLanguage;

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
