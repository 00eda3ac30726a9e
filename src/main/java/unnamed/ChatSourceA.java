package unnamed;

import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.realm.Realm;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the assistant result screen (AssistantResultFragment). The fragment knows the
 * fields by their short names (liveDataB..F); the click listener, the request coroutine and the
 * binding use readable names for the same values.
 */
public final class ChatSourceA extends ViewModel {
    // a: a request is running (the binding's isApiCalling and isWriting)
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isApiCalling = isLoading;
    public final MutableLiveData<Boolean> isWriting = isLoading;

    // b: the assistant shown (from the arguments, a regenerate, or the improve screen)
    public final MutableLiveData<Assistant> liveDataB = new MutableLiveData<Assistant>() {
        @Override
        public void setValue(Assistant value) {
            super.setValue(value);
            // The shown assistant's own content is the result on screen.
            if (value != null) {
                liveDataC.setValue(value.getContent());
            }
        }
    };
    public final MutableLiveData<Assistant> assistant = liveDataB;
    public final MutableLiveData<Assistant> assistantData = liveDataB;

    // the text shown by the binding, kept in step with the response
    public final MutableLiveData<SpannableString> content = new MutableLiveData<>();

    // c: the latest response text; null while there is none
    public final MutableLiveData<String> liveDataC = new MutableLiveData<String>() {
        @Override
        public void setValue(String value) {
            super.setValue(value);
            content.setValue(value == null ? null : new SpannableString(value));
        }
    };
    public final MutableLiveData<String> responseContent = liveDataC;

    // d: the result can be improved (writing assistants only)
    public final MutableLiveData<Boolean> liveDataD = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> improve = liveDataD;

    // e: the last error message; null when there is none
    public final MutableLiveData<String> liveDataE = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = liveDataE;

    // f: free uses left to announce; 0 shows nothing
    public final MutableLiveData<Integer> liveDataF = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> freeCount = liveDataF;

    /** Stores an assistant result (a new one, or a regenerated one under the same id). */
    public final void saveAssistant(Assistant value) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(new AssistantRealm(value)));
        } finally {
            realm.close();
        }
    }
}
