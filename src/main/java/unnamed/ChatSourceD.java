package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the other tools screen (OtherToolsFragment).
 */
public final class ChatSourceD extends ViewModel {
    // the sub category, set by the fragment from its arguments
    public String subCategoryTitle = "";
    public final MutableLiveData conversationIdModel = new MutableLiveData();
    public final MutableLiveData sessionId = conversationIdModel;
    public final MutableLiveData<Boolean> enableGenerate = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> canGenerate = enableGenerate;
    // the input field is not blank (ChatTextWatcher): the same flag that enables generating
    public final MutableLiveData<Boolean> inputNotBlank = enableGenerate;
    public final MutableLiveData<Boolean> enableActionButton = enableGenerate;
    public final MutableLiveData<Boolean> hideMicButton = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isShowAdvance = new MutableLiveData<>(Boolean.FALSE);
    // the password generator's character set panel is shown
    public final MutableLiveData<Boolean> passwordGeneratorModel = isShowAdvance;
    // the chosen password length
    public final MutableLiveData length = new MutableLiveData();
    public final MutableLiveData assistantLength = length;
    // a request is running
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loadingLiveData = loading;
    public final MutableLiveData<Boolean> isLoading = loading;
    // observed by the fragment as its loading flag (OtherToolsCallback kind 2)
    public final MutableLiveData<Boolean> enableComponents = loading;
    // the latest generated text
    public final MutableLiveData stateEvent = new MutableLiveData();
    public final MutableLiveData tempTitleLiveData = stateEvent;
    public final MutableLiveData result = stateEvent;
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData errorMessage = errorLiveData;
    // observed by the fragment as its error message (OtherToolsCallback kind 1)
    public final MutableLiveData characterSelectionMode = errorLiveData;
    public final MutableLiveData assistantId = new MutableLiveData();

    // results are stored
    public final boolean saveToDatabase = true;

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
