/*
 * Lists saved compose entries from the default Realm database, newest first. onCreate copies every
 * stored ComposeRealm into a plain Compose object and closes Realm. onCreateView builds the
 * adapter over that list, attaches an item-touch helper built on this fragment and shows the empty
 * layout when nothing was loaded. confirmClear, required by ItemTouchAdapter, shows a delete
 * confirmation dialog for a given position.
 */
package solmenia.app.chatgpt.ui.fragments.compose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import unnamed.ChatListAdapter;
import unnamed.ComposeHistoryBinding;
import unnamed.ConfirmAction;
import unnamed.DialogUtils;
import unnamed.ItemTouchAdapter;
import unnamed.ItemTouchCallbackImpl;
import unnamed.LambdaHandler;
import unnamed.MenuHandler;

public final class HistoryComposeFragment extends BaseFragment implements ItemTouchAdapter {
    public MenuItem clearMenuItem;
    public ComposeHistoryBinding binding;
    public ChatListAdapter composeAdapter;
    public ArrayList composes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<Compose> list = new ArrayList<>();

        final Realm realm = Realm.getDefaultInstance();

        // Sorting by "date" descending puts the newest entry at index 0.
        final RealmResults<ComposeRealm> realmResults = realm.where(ComposeRealm.class).findAll().sort("date", Sort.DESCENDING);

        // Each row is copied field by field because Realm objects cannot be read once
        // realm.close() runs below; the Compose copies stay usable for the adapter.
        for (final ComposeRealm composeRealm : realmResults) {
            final Compose compose = new Compose(composeRealm.getId(), composeRealm.getPrompt(), composeRealm.getContent(), composeRealm.getTone(), composeRealm.getFormat(), composeRealm.getLength());

            list.add(compose);
        }

        realm.close();

        composes = list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComposeHistoryBinding.inflate(inflater, container, false);

        requireActivity().addMenuProvider(new MenuHandler(this, 5), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        // composes is filled in onCreate, which runs before onCreateView, so it is non-null here.
        composeAdapter = new ChatListAdapter(composes, new LambdaHandler(this, 13));

        binding.recyclerView.setAdapter(composeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        final ItemTouchCallbackImpl itemTouchCallback = new ItemTouchCallbackImpl(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Visibility is decided once, when the view is created: an empty database gives VISIBLE,
        // and any loaded entry gives GONE.
        binding.layoutEmpty.setVisibility((composes.isEmpty()) ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    @Override
    public final void confirmClear(int position) {
        Context context = requireContext();
        String message = getString(R.string.confirm_clear_all_msg);
        String deleteTitle = getString(R.string.delete);
        // Both dialog actions receive the same position and differ only in their last argument, 0
        // or 1.
        DialogUtils.showAlertDialog(context, null, message, deleteTitle, true, new ConfirmAction(this, position, 0), new ConfirmAction(this, position, 1), 16);
    }
}
