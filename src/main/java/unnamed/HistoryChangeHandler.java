package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ChatHistoryFragment's observers of its view model (a kotlin Function1, wrapped by ObserverWrapper).
 * Kind 0: emptyState, shows the empty note when no conversation is stored. Kind 1: loadedState,
 * redraws the whole list once a load has finished.
 */
public final class HistoryChangeHandler implements Function1<Object, Object> {
    public final ChatHistoryFragment fragment;
    public final int kind;

    public HistoryChangeHandler(ChatHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object newValue) {
        ChatHistoryFragment fragment = this.fragment;
        boolean value = newValue != null && ((Boolean) newValue).booleanValue();
        switch (kind) {
            case 0:
                // The observers live with the view, so the binding is set whenever this runs.
                fragment.binding.layoutEmpty.setVisibility(value ? View.VISIBLE : View.GONE);
                fragment.binding.recyclerViewHistoryChat.setVisibility(value ? View.GONE : View.VISIBLE);
                break;
            default:
                // The adapter is missing only when the view was made without a host context.
                if (value && fragment.conversationAdapter != null) {
                    fragment.conversationAdapter.notifyDataSetChanged();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
