package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationObserver implements kx1 {
    public final int variant;
    public final ChatFragment fragment;

    public ConversationObserver(ChatFragment chatFragment, int i) {
        this.variant = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        q85 unit = q85.a;
        ChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                if (intValue >= 0) {
                    androidx.recyclerview.widget.d adapter = chatFragment.conversationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
                        throw null;
                    }
                    adapter.notifyItemRemoved(intValue);
                    chatFragment.getViewModel().removedIndex.k(-1);
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    androidx.recyclerview.widget.d adapter2 = chatFragment.conversationAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                    chatFragment.getViewModel().shouldReload.k(Boolean.FALSE);
                }
                return unit;
        }
    }
}
