package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.Conversation;

import java.util.ArrayList;

/**
 * The confirm button of a delete dialog (a kotlin Function0). Kind 0: an assistant of the
 * assistant history page (AssistantFragment, Assistant, position). Kind 1: a conversation of the
 * conversation sheet (ChatFragment, Conversation, position). Kind 2: a conversation of the chat
 * history page (ChatHistoryFragment, Conversation, position). The row leaves the list at once and
 * the stored copy is deleted off the main thread.
 */
public final class ConversationDialogCallback implements Function0<Object> {
    public final Object fragment;
    public final Object target;
    public final int position;
    public final int kind;

    public ConversationDialogCallback(Object fragment, Object target, int position, int kind) {
        this.fragment = fragment;
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AssistantFragment assistantFragment = (AssistantFragment) fragment;
                final String id = ((Assistant) target).getId();
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(r -> r.where(AssistantRealm.class).equalTo("id", id).findAll().deleteAllFromRealm());
                realm.close();
                // The shown list is rebuilt from the view model's items, filtered by category.
                assistantFragment.getViewModel().items.remove(target);
                assistantFragment.refreshAssistants();
                logEvent("zz_delete_assistant");
                break;
            }
            case 1: {
                ChatFragment chatFragment = (ChatFragment) fragment;
                ConversationListLoader viewModel = chatFragment.getViewModel();
                // Removal is announced through removedIndex and shouldReload (ConversationObserver).
                removeRow(viewModel, null);
                deleteStored(viewModel);
                break;
            }
            default: {
                ChatHistoryFragment historyFragment = (ChatHistoryFragment) fragment;
                ConversationListLoader viewModel = historyFragment.getViewModel();
                // The history page watches no removal state, so its adapter is told directly.
                removeRow(viewModel, historyFragment.conversationAdapter);
                deleteStored(viewModel);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the row out of items, and its date title too when that group is left empty. Index 0 is
     * always a title, so positions below 1 (and past the end) leave the list as it is.
     */
    private void removeRow(ConversationListLoader viewModel, RecyclerView.Adapter adapter) {
        ArrayList items = viewModel.items;
        int position = this.position;
        if (position < 1 || position >= items.size()) {
            return;
        }
        items.remove(position);
        // With one entry left only a lone title remains, so the whole list is cleared.
        if (items.size() > 1) {
            announceRemoved(viewModel, adapter, position);
            int previous = position - 1;
            Object next = position < items.size() ? items.get(position) : null;
            if (items.get(previous) instanceof String && (next == null || next instanceof String)) {
                items.remove(previous);
                // Announced 250 ms later so the row removal above is handled first.
                new Handler(Looper.getMainLooper()).postDelayed(() -> announceRemoved(viewModel, adapter, previous), 250L);
            }
        } else {
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                viewModel.shouldReload.setValue(Boolean.TRUE);
            }
        }
        viewModel.emptyState.setValue(items.isEmpty());
    }

    private static void announceRemoved(ConversationListLoader viewModel, RecyclerView.Adapter adapter, int index) {
        if (adapter != null) {
            adapter.notifyItemRemoved(index);
        } else {
            viewModel.removedIndex.setValue(index);
        }
    }

    private void deleteStored(ConversationListLoader viewModel) {
        Conversation conversation = (Conversation) target;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            viewModel.repository.deleteConversation(conversation);
            return Unit.INSTANCE;
        });
        logEvent("zz_delete_conversation");
    }

    private static void logEvent(String name) {
        // Firebase caps event names at 40 characters.
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, new Bundle());
    }
}
