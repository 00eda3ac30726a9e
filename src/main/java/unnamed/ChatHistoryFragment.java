/*
 * Shows the saved conversation list in a vertical RecyclerView with dividers, bound to a shared
 * ConversationListLoader view model. The layout is inflated in onCreateView, wired to the adapter
 * and observers in onViewCreated, and released in onDestroyView. An isFirstOpen flag on the view
 * model, kept across saved state, decides whether onStart reloads the list in the background.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;

/**
 * Fragment for displaying chat conversation history.
 */
public final class ChatHistoryFragment extends BaseFragment {
    public ChatHistoryBinding binding;
    public ConversationAdapter conversationAdapter;
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so supplier 0
     * gives the store, 2 the factory and 1 the creation extras.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConversationListLoader.class),
            new HistoryViewModelSupplier(this, 0),
            new HistoryViewModelSupplier(this, 2),
            new HistoryViewModelSupplier(this, 1));

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The restored value is always false, since onSaveInstanceState never writes anything
        // else.
        if (savedInstanceState != null) {
            getViewModel().isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }
    }

    /**
     * Inflates the chat history layout and returns its root view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChatHistoryBinding.inflate(inflater,container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ChatHistoryBinding binding = this.binding;
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // read its live data only while the view exists.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = getContext();
        if (context != null) {
            // The adapter shares the view model's items list and gets two click listeners,
            // selected by 0 and 1.
            conversationAdapter = new ConversationAdapter(getViewModel().items, true, false, new ConversationClickListener(this, 0), new ConversationClickListener(this, 1));

            ChatHistoryBinding binding2 = this.binding;
            assert binding2 != null;
            binding2.recyclerViewHistoryChat.setAdapter(conversationAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            ChatHistoryBinding binding3 = this.binding;
            assert binding3 != null;
            binding3.recyclerViewHistoryChat.setLayoutManager(layoutManager);

            ChatHistoryBinding binding4 = this.binding;
            assert binding4 != null;
            // Adds the divider only when the list has no decoration yet, so a second divider is
            // never stacked on it.
            if (binding4.recyclerViewHistoryChat.getItemDecorationCount() == 0) {
                DividerItemDecoration itemDivider = new DividerItemDecoration(context, 1);  //LinearLayoutManager.VERTICAL
                Drawable dr = context.getDrawable(R.drawable.divider_item_history_chat);
                assert dr != null;
                itemDivider.setDrawable(dr);

                ChatHistoryBinding binding5 = this.binding;
                assert binding5 != null;
                binding5.recyclerViewHistoryChat.addItemDecoration(itemDivider);
            }
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even though the fragment may survive.
        getViewModel().emptyState.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new HistoryChangeHandler(this, 0), 8));
        getViewModel().loadedState.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new HistoryChangeHandler(this, 1), 8));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The first start after the flag is set skips the reload; every later start launches a
        // background refresh in the view model scope on the default dispatcher.
        if (!getViewModel().isFirstOpen) {
            ConversationListLoader viewModel = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BackgroundJob(viewModel, null, 3));
        }
        // Clearing the flag here makes each following onStart reload the list.
        getViewModel().isFirstOpen = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writing false means a recreated fragment reloads on its first start.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps destroyed views from being held past onDestroyView.
        binding = null;
    }

    public final ConversationListLoader getViewModel() {
        return  (ConversationListLoader)viewModel$delegate.getValue();
    }
}
