package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationObserver implements ClickCallback {
    public final int variant;
    public final ChatFragment fragment;

    public ConversationObserver(ChatFragment chatFragment, int i) {
        this.variant = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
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
                Boolean bool = (Boolean) obj;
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
