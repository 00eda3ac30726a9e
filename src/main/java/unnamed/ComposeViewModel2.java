package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import io.realm.Realm;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;

/**
 * View model of the compose screen (ComposeFragment; kt twin app/compose/ComposeViewModel).
 */
public final class ComposeViewModel2 extends ViewModel {
    // tone, format and length start as in the kt twin: professional, paragraph, medium
    public final MutableLiveData selectedTone = new MutableLiveData(WritingTone.Professional);
    public final MutableLiveData tone = selectedTone;
    public final MutableLiveData selectedFormat = new MutableLiveData(FormatType.Paragraph);
    public final MutableLiveData format = selectedFormat;
    public final MutableLiveData selectedLength = new MutableLiveData(LengthType.Medium);
    public final MutableLiveData length = selectedLength;
    public final MutableLiveData<Integer> textLength = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> charCount = textLength;
    public final MutableLiveData<Integer> inputLength = textLength;
    public final MutableLiveData<Integer> countInputText = textLength;
    // longest input sent (the click listener cuts the text to it); the binding shows it as the limit
    public final int maxInputLength = 2000;
    public final MutableLiveData<Integer> inputTextLimit = new MutableLiveData<>(maxInputLength);
    // the input has text
    public final MutableLiveData<Boolean> hasText = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasInput = hasText;
    public final MutableLiveData<Boolean> canGenerate = hasText;
    public final MutableLiveData<Boolean> canSend = hasText;
    public final MutableLiveData<Boolean> enableActionButton = hasText;
    public final MutableLiveData<Boolean> isTextEmpty = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> isInputEmpty = isTextEmpty;
    public final MutableLiveData<Boolean> hideClearTextButton = isTextEmpty;
    public final MutableLiveData<Boolean> hideMicButton = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasFocusEdittext = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> speechPending = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> speechReceived = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    // ComposeFragment observes the loading flag, the result and the error under these names
    // (LiveDataObserver kinds 0, 1 and 2)
    public final MutableLiveData importImageEvent = isLoading;
    public final MutableLiveData scanImageEvent = result;
    public final MutableLiveData importTextEvent = errorMessage;

    /**
     * Starts composing from the user's text (kt twin loadPrompt). No language identifier is
     * available here, so this takes the kt twin's detection-failure path straight to refresh.
     */
    public final void generate(String prompt) {
        refresh(prompt);
    }

    /**
     * Composes a text for prompt with the chosen tone, format and length (kt twin startCompose):
     * loading is raised, then ComposeResponseCoroutine publishes result or errorMessage and stores
     * the result in the compose history.
     */
    public final void refresh(String prompt) {
        isLoading.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ComposeResponseCoroutine(this, prompt, null));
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
