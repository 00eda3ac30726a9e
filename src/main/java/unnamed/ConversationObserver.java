/*
 * Refreshes the chat fragment's conversation list when view-model signals fire, choosing its
 * behavior by variant. Variant 0 takes a removed-item index, notifies the adapter of that removal
 * and resets removedIndex to -1; negative values do nothing, so the reset does not trigger a
 * second removal. Any other variant takes a reload flag, redraws the whole list when it is true,
 * and resets shouldReload to false so the same signal is not handled twice. A fragment whose
 * conversationAdapter is still unset throws an uninitialized-property exception.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConversationObserver implements Function1<Object, Object> {
    public final int variant;
    public final ChatFragment fragment;

    public ConversationObserver(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ChatFragment chatFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Integer num = (Integer) value;
                int intValue = num.intValue();
                if (intValue >= 0) {
                    RecyclerView.Adapter adapter = chatFragment.conversationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
                        throw null;
                    }
                    adapter.notifyItemRemoved(intValue);
                    chatFragment.getViewModel().removedIndex.setValue(-1);
                }
                return unit;
            default:
                Boolean bool = (Boolean) value;
                if (bool.booleanValue()) {
                    RecyclerView.Adapter adapter2 = chatFragment.conversationAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                    chatFragment.getViewModel().shouldReload.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
