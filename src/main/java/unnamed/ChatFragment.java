package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * The conversation sheet: the saved conversations in a bottom sheet (fragment_history_chat_dialog).
 * A tap hands (the conversation, its stored copy) to onConversationAction and closes the sheet; the
 * action button opens rename/delete (ConversationMenuAction).
 */
public final class ChatFragment extends BottomSheetDialogFragment {
    public final Function2 onConversationAction;
    public FragmentHistoryChatDialogBinding binding;
    public ConversationAdapter conversationAdapter;
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConversationListLoader.class),
            new HistoryViewModelSupplier(this, 0),
            new HistoryViewModelSupplier(this, 2),
            new HistoryViewModelSupplier(this, 1));

    public ChatFragment() {
        // Used when the fragment manager recreates the sheet; with no callback it dismisses itself.
        this(null);
    }

    public ChatFragment(Function2 onConversationAction) {
        this.onConversationAction = onConversationAction;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_chat_dialog, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (onConversationAction == null) {
            dismiss();
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        if (context != null) {
            // Rows show their action button and the sheet's background colour.
            conversationAdapter = new ConversationAdapter(getViewModel().items, true, true, new ConversationMenuAction(this, 1), new ConversationMenuAction(this, 0));
            binding.recyclerViewHistoryChat.setAdapter(conversationAdapter);
            binding.recyclerViewHistoryChat.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The view can be made again for the same fragment; the count keeps dividers from stacking.
            if (binding.recyclerViewHistoryChat.getItemDecorationCount() == 0) {
                DividerItemDecoration divider = new DividerItemDecoration(context, 1);
                Drawable drawable = context.getDrawable(R.drawable.divider_item_history_chat);
                drawable.getClass();
                divider.setDrawable(drawable);
                binding.recyclerViewHistoryChat.addItemDecoration(divider);
            }
        }
        getViewModel().removedIndex.observe(getViewLifecycleOwner(), new ObserverWrapper(new ConversationObserver(this, 0), 8));
        getViewModel().shouldReload.observe(getViewLifecycleOwner(), new ObserverWrapper(new ConversationObserver(this, 1), 8));
        // a finished load redraws the list the same way
        getViewModel().loadedState.observe(getViewLifecycleOwner(), new ObserverWrapper(new ConversationObserver(this, 1), 8));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final ConversationListLoader getViewModel() {
        return (ConversationListLoader) viewModel$delegate.getValue();
    }
}
