package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import solmenia.app.chatgpt.model.Conversation;

import java.util.ArrayList;

/**
 * Chat history list state (the view model of ChatHistoryFragment). items mixes String date-group titles with the Conversation entries listed
 * under each; BackgroundJob task 3 refills it from Realm and posts emptyState and loadedState.
 */
public final class ConversationListLoader extends ViewModel {
    public final ArrayList items = new ArrayList();
    // true when no conversation is stored
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(Boolean.FALSE);
    // true once a load has finished
    public final MutableLiveData<Boolean> loadedState = new MutableLiveData<>(Boolean.FALSE);
    public final Selection selection = new Selection();
    // the conversation sheet (ChatFragment): a removed row's index (-1 once handled), and true when the whole list went
    public final MutableLiveData<Integer> removedIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<Boolean> shouldReload = new MutableLiveData<>(Boolean.FALSE);
    public final ConversationRepository repository = ConversationRepository.INSTANCE;
    // true until the history page's first onStart, which skips the reload the constructor already started
    public boolean isFirstOpen = true;

    public ConversationListLoader() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BackgroundJob(this, null, 3));
    }

    /**
     * Gives the conversation its new name and stores it; the caller refreshes its row.
     */
    public final void renameConversation(Conversation conversation, String name) {
        conversation.setName(name);
        repository.updateConversation(conversation);
    }

    /**
     * The selected list position (-1 for none), posted so it may be set from any thread.
     */
    public static final class Selection {
        public final MutableLiveData<Integer> position = new MutableLiveData<>(-1);

        public void setIndex(int index) {
            position.postValue(index);
        }
    }
}
