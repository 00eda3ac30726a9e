/*
 * Drives chat through MainActivity against a StandInServer: sending from Home, replies and their
 * conversations in ConversationRepository, message context-menu actions, the chat screen's more
 * menu, the free-use limit with its review prompt, and the History tab. Setup starts the server,
 * clears the static preference holders, stores the intro flag and reports a network with internet
 * capability before building the activity. Most tests begin with sendFromHome and read rows
 * through row(), which measures and lays out a RecyclerView so its view holders exist. idle()
 * advances the main looper by 300 ms, and waitFor alternates 20 ms looper steps with 20 ms sleeps
 * for up to 10 seconds.
 */
package solmenia.app.chatgpt.ui.fragments.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;
import solmenia.app.chatgpt.ui.fragments.compose.PresentationFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.ChatConversationViewModel;
import unnamed.ChatFragment;
import unnamed.InterstitialAdManager;
import unnamed.ChatHistoryFragment;
import unnamed.ConversationRepository;
import unnamed.PopupMenuDialog;
import unnamed.PreferencesHolder;
import unnamed.ReviewCallback;
import unnamed.ReviewHolder;
import unnamed.j17;
import unnamed.qe5;

/** Chat: send from Home, the reply and its conversation, message actions, the chat menu and the chat history. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The app's conversation store, read directly to check what was persisted.
     */
    private static final ConversationRepository STORE = ConversationRepository.INSTANCE;

    private StandInServer server;
    private MainActivity main;
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // A fresh install: the preference holders are made again on the new application.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
        // The intro flag is stored before the activity is built.
        new PreferencesHolder(20).putPreference(Boolean.TRUE, "has_shown_intro_key");
        // The device is online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, the one the app's connectivity
        // checks look at.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Taken after idling, once the activity's fragments are attached.
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sendFromHomeShowsTheReplyStoresItAndContinuesTheConversation() {
        ChatConversationFragment chat = sendFromHome("What makes a rainbow?");
        ChatConversationViewModel viewModel = chat.getViewModel();
        // Row 0 is the prompt and row 1 the reply, whose text repeats the prompt and the turn
        // number.
        assertEquals("gpt-5-mini answers \"What makes a rainbow?\" (turn 1 of this conversation).", rowText(chat, 1));
        StandInServer.Request request = server.requests.get(0);
        // The request went to a host starting with "chatwithandroid" and carried an App Check
        // header.
        assertTrue(request.host.startsWith("chatwithandroid"));
        assertNotNull(request.headers.get("X-Firebase-AppCheck"));
        assertEquals(1, new PreferencesHolder(20).getCountUseFree());
        // The question and its answer are stored as two messages, and the conversation is named
        // after the first prompt.
        waitFor(() -> STORE.getMessages(viewModel.conversationId).size() == 2);
        assertEquals("What makes a rainbow?", STORE.getConversation(viewModel.conversationId).getName());
        // Related questions about the answer show under it.
        waitFor(() -> chat.relatedQuestionAdapter.items.size() == 5);
        // Five related questions, the first built from the prompt.
        assertTrue(((String) chat.relatedQuestionAdapter.items.get(0)).contains("What makes a rainbow?"));

        // Sending again continues the same conversation with its history.
        String id = viewModel.conversationId;
        chat.getBinding().layoutInput.edittextInput.setText("And a double one?");
        chat.getBinding().layoutInput.btnSend.performClick();
        waitFor(() -> rowText(chat, 3) != null);
        assertEquals("gpt-5-mini answers \"And a double one?\" (turn 2 of this conversation).", rowText(chat, 3));
        assertEquals(id, viewModel.conversationId);
        waitFor(() -> STORE.getMessages(id).size() == 4);
        assertEquals(2, new PreferencesHolder(20).getCountUseFree());
    }

    @Test
    public void freeUserPastTheFreeUsesGetsTheUpgradeScreen() {
        // Sets the free-use counter to 5, past the free uses for this test.
        new PreferencesHolder(20).setCountUseFree(5);
        // No rewarded ad is ready to offer, so the limit goes straight to the upgrade screen.
        if (InterstitialAdManager.instance != null) {
            InterstitialAdManager.instance.rewardedAd = null;
        }
        HomeFragment home = (HomeFragment) shown();
        home.getBinding().layoutInput.edittextInput.setText("One more question");
        home.getBinding().layoutInput.btnSend.performClick();
        idle();
        // The screen stays on Home, the switch paywall opens and no request is sent.
        assertTrue(shown() instanceof HomeFragment);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void failedBackendAnswerIsShownButNeitherStoredNorCounted() {
        // The backend is down: nothing answers at its address any more.
        String address = System.getProperty(StandInServer.SETTING);
        server.stop();
        System.setProperty(StandInServer.SETTING, address);
        ChatConversationFragment chat = sendFromHome("Is anyone there?");
        ChatConversationViewModel viewModel = chat.getViewModel();
        // The failure text takes the reply's place, yet no conversation is stored and no use is
        // counted.
        assertTrue(rowText(chat, 1), rowText(chat, 1).startsWith("Failed to connect"));
        assertEquals(1, viewModel.sentMessages.size());
        assertNull(STORE.getConversation(viewModel.conversationId));
        assertEquals(0, new PreferencesHolder(20).getCountUseFree());
    }

    @Test
    public void messageActionsCopyShareRegenerateDeleteAskARelatedQuestionAndPresent() {
        ChatConversationFragment chat = sendFromHome("Why is the sky blue?");
        ChatConversationViewModel viewModel = chat.getViewModel();
        String reply = rowText(chat, 1);

        // Action 0 copies the reply to the clipboard; action 1 shares it through a chooser.
        messageAction(chat, 1, 0);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reply, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        messageAction(chat, 1, 1);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(reply, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Regenerate: the reply is asked for again and replaces the old one.
        String oldReplyId = ((Message) viewModel.chatMessages.get(1)).getMessageId();
        int requests = server.requests.size();
        messageAction(chat, 1, 3);
        waitFor(() -> viewModel.chatMessages.size() == 2 && viewModel.chatMessages.get(1) instanceof Message
                && !((Message) viewModel.chatMessages.get(1)).getMessageId().equals(oldReplyId));
        assertTrue(server.requests.size() > requests);
        waitFor(() -> ((ArrayList<Message>) STORE.getMessages(viewModel.conversationId)).stream().noneMatch(m -> m.getMessageId().equals(oldReplyId)));

        // Delete the question after confirming.
        messageAction(chat, 0, 4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, viewModel.chatMessages.size());
        waitFor(() -> STORE.getMessages(viewModel.conversationId).size() == 1);

        // A related question under the answer is sent when tapped.
        waitFor(() -> chat.relatedQuestionAdapter.items.size() == 5);
        // The second related question is tapped; the rows then hold the old answer, the question
        // at index 1 and its new answer at index 2.
        String question = (String) chat.relatedQuestionAdapter.items.get(1);
        row(chat.getBinding().recyclerviewQuestions, 1).performClick();
        waitFor(() -> viewModel.chatMessages.size() == 3 && viewModel.chatMessages.get(2) instanceof Message);
        assertEquals(question, rowText(chat, 1));
        assertTrue(rowText(chat, 2).contains(question));

        // Present: the reply opens on the presentation screen.
        String answer = rowText(chat, 2);
        // Action 2 opens the presentation screen with the answer's text.
        messageAction(chat, 2, 2);
        idle();
        PresentationFragment presentation = (PresentationFragment) shown();
        assertEquals(answer, presentation.presentationText);
    }

    @Test
    public void regenerateOnAnEarlierReplyAnswersItsQuestionInItsPlace() {
        ChatConversationFragment chat = sendFromHome("What makes a rainbow?");
        ChatConversationViewModel viewModel = chat.getViewModel();
        chat.getBinding().layoutInput.edittextInput.setText("And a double one?");
        chat.getBinding().layoutInput.btnSend.performClick();
        waitFor(() -> rowText(chat, 3) != null);
        String second = rowText(chat, 3);
        // The first reply is kept so the wait below can tell when it has been replaced.
        Message old = (Message) viewModel.chatMessages.get(1);

        messageAction(chat, 1, 3);
        // The wait ends with four rows, the old reply gone and no non-message row left. The new
        // first reply repeats turn 1's text, and the second reply is unchanged.
        waitFor(() -> viewModel.chatMessages.size() == 4 && !viewModel.chatMessages.contains(old)
                && viewModel.chatMessages.stream().allMatch(row -> row instanceof Message));
        assertEquals("gpt-5-mini answers \"What makes a rainbow?\" (turn 1 of this conversation).", rowText(chat, 1));
        assertEquals(second, rowText(chat, 3));
        // Stored in its place too: the chat opens again in the same order.
        waitFor(() -> STORE.getMessages(viewModel.conversationId).size() == 4
                && ((Message) STORE.getMessages(viewModel.conversationId).get(1)).getText().equals(rowText(chat, 1)));
    }

    @Test
    public void theFreeLimitMetEverySecondTimeAsksForTheReviewTwiceAtMost() {
        // Play answered the intro's review request (the stand-in, without a Play Store, never does).
        ReviewHolder.reviewManager = new qe5(new j17(main));
        // Both review counters start at zero, so the counts below belong to this test.
        ReviewCallback.reviewInfo = new Object();
        ReviewHolder.requestCount = 0;
        ReviewHolder.shownCount = 0;
        ChatConversationFragment chat = sendFromHome("What makes a rainbow?");
        // After the first send, the counter is set to 5, so every later send meets the free limit.
        new PreferencesHolder(20).setCountUseFree(5);
        if (InterstitialAdManager.instance != null) {
            InterstitialAdManager.instance.rewardedAd = null;
        }
        // Each of six blocked sends opens the paywall, and the review count is recorded after
        // each. The review shows on the second and fourth hit only: 0, 1, 1, 2, 2, 2.
        int[] shown = new int[6];
        for (int i = 0; i < shown.length; i++) {
            chat.getBinding().layoutInput.edittextInput.setText("One more question");
            chat.getBinding().layoutInput.btnSend.performClick();
            idle();
            assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            shown[i] = ReviewHolder.shownCount;
        }
        assertArrayEquals(new int[] {0, 1, 1, 2, 2, 2}, shown);
        // The static review info is cleared so it cannot reach later tests.
        ReviewCallback.reviewInfo = null;
    }

    @Test
    public void chatMenuRenamesStartsANewChatOpensOneFromTheHistorySheetAndDeletes() {
        ChatConversationFragment chat = sendFromHome("Name three planets");
        ChatConversationViewModel viewModel = chat.getViewModel();
        String first = viewModel.conversationId;
        waitFor(() -> STORE.getConversation(first) != null);

        // Rename opens a dialog with a text field; the stored name changes once the dialog is
        // confirmed.
        chatMenu(R.id.menu_rename);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("Planets");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Planets".equals(STORE.getConversation(first).getName()));

        // A new chat empties the rows and takes a new id, while the earlier conversation stays
        // stored.
        chatMenu(R.id.menu_new_chat);
        assertTrue(viewModel.chatMessages.isEmpty());
        assertFalse(first.equals(viewModel.conversationId));
        assertNotNull(STORE.getConversation(first));

        // The history sheet lists the stored conversations; a tap brings one back into the chat.
        chatMenu(R.id.menu_history);
        // The history sheet is the chat fragment's first child fragment.
        ChatFragment sheet = (ChatFragment) chat.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rowOf(sheet.getViewModel().items, first) >= 0);
        // The items load on their own; notifying the adapter rebinds the rows from them before one
        // is tapped.
        sheet.conversationAdapter.notifyDataSetChanged();
        idle();
        row(sheet.binding.recyclerViewHistoryChat, rowOf(sheet.getViewModel().items, first)).performClick();
        idle();
        assertEquals(first, viewModel.conversationId);
        assertEquals(2, viewModel.chatMessages.size());
        assertEquals("Name three planets", rowText(chat, 0));

        // Delete, once confirmed, removes the conversation and its messages and empties the chat.
        chatMenu(R.id.menu_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> STORE.getConversation(first) == null);
        assertTrue(STORE.getMessages(first).isEmpty());
        assertTrue(viewModel.chatMessages.isEmpty());
    }

    @Test
    public void historyTabListsTheChatsOpensOneEvenWithWebSearchOnAndRenamesAndDeletesThere() {
        ChatConversationFragment chat = sendFromHome("Tell me about owls");
        String id = chat.getViewModel().conversationId;
        waitFor(() -> STORE.getMessages(id).size() == 2);
        // Web search is turned on (the chat's "+" switch): a stored chat still opens as it was.
        chat.getBinding().layoutInput.btnAddAction.performClick();
        idle();
        Screens.menu(chat).findViewById(R.id.toggle_enable).performClick();

        main.binding.bottomNavView.setSelectedItemId(R.id.nav_history);
        idle();
        HistoryFragment history = (HistoryFragment) shown();
        // The History tab's first child fragment is the chats page.
        ChatHistoryFragment chats = (ChatHistoryFragment) history.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rowOf(chats.getViewModel().items, id) >= 0);
        chats.conversationAdapter.notifyDataSetChanged();
        idle();
        // The page's view is in the pager, so its rows are drawn.
        assertTrue(chats.binding.recyclerViewHistoryChat.isShown());

        // Rename through the row's action menu.
        View rowView = row(chats.binding.recyclerViewHistoryChat, rowOf(chats.getViewModel().items, id));
        // The row's action button opens the history page's menu dialog, whose row 0 is rename and
        // row 1 delete.
        rowView.findViewById(R.id.btn_action).performClick();
        idle();
        chooseInMenu(history, 0);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("Owls");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Owls".equals(STORE.getConversation(id).getName()));

        // A tap opens the conversation in the chat screen.
        row(chats.binding.recyclerViewHistoryChat, rowOf(chats.getViewModel().items, id)).performClick();
        idle();
        ChatConversationFragment reopened = (ChatConversationFragment) shown();
        assertEquals(id, reopened.getViewModel().conversationId);
        assertEquals("Tell me about owls", rowText(reopened, 0));
        assertEquals(2, reopened.getViewModel().chatMessages.size());

        // Back on the history page, delete it after confirming.
        NavHostFragment.findNavController(reopened).popBackStack();
        idle();
        HistoryFragment again = (HistoryFragment) shown();
        ChatHistoryFragment list = (ChatHistoryFragment) again.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rowOf(list.getViewModel().items, id) >= 0);
        list.conversationAdapter.notifyDataSetChanged();
        idle();
        row(list.binding.recyclerViewHistoryChat, rowOf(list.getViewModel().items, id)).findViewById(R.id.btn_action).performClick();
        idle();
        chooseInMenu(again, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> STORE.getConversation(id) == null);
        // The conversation has left the page's items as well as the store.
        assertEquals(-1, rowOf(list.getViewModel().items, id));
    }

    /** Types a prompt on Home, taps send and waits on the chat screen until the answer row shows. */
    private ChatConversationFragment sendFromHome(String prompt) {
        HomeFragment home = (HomeFragment) shown();
        home.getBinding().layoutInput.edittextInput.setText(prompt);
        home.getBinding().layoutInput.btnSend.performClick();
        idle();
        ChatConversationFragment chat = (ChatConversationFragment) shown();
        // Waits until row 1 is a message; rowText stays null before then.
        waitFor(() -> rowText(chat, 1) != null);
        assertEquals(prompt, rowText(chat, 0));
        return chat;
    }

    /** Long-presses a message row and picks the action (0 copy, 1 share, 2 present, 3 regenerate, 4 delete). */
    private void messageAction(ChatConversationFragment chat, int position, int action) {
        // The row fills a fresh context menu through its own listener, and the action number is
        // performed as an item id.
        ContextMenuBuilder menu = new ContextMenuBuilder(main);
        row(chat.getBinding().recyclerviewMessages, position).createContextMenu(menu);
        menu.performIdentifierAction(action, 0);
        idle();
    }

    /** Taps an item of the chat screen's "more" menu. */
    private void chatMenu(int itemId) {
        // The more item shows a PopupMenu, whose click listener is then called with the item found
        // by id.
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_more);
        idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(itemId));
        idle();
    }

    /** Picks a row of the rename/delete menu that the history page shows. */
    private void chooseInMenu(HistoryFragment history, int index) {
        // Of the history page's child fragments, the last PopupMenuDialog is used; with none, the
        // assertion fails.
        PopupMenuDialog dialog = null;
        for (Fragment fragment : history.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PopupMenuDialog) {
                dialog = (PopupMenuDialog) fragment;
            }
        }
        assertNotNull(dialog);
        row(findList(dialog.getView()), index).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Index of the Conversation with that id, skipping items of other types, or -1 if there is
     * none.
     */
    private static int rowOf(ArrayList<?> items, String conversationId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Conversation && ((Conversation) items.get(i)).getId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    /** The view of a list row, after the list has laid out its rows. */
    private static View row(RecyclerView list, int position) {
        // The list is given a width of exactly 1080 and a height of at most 1920, then laid out,
        // so holders exist only for rows that fit. A row beyond that height has no holder and
        // fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text a message row shows, or null while that row is not a message. */
    private static String rowText(ChatConversationFragment chat, int position) {
        ArrayList<Object> rows = chat.getViewModel().chatMessages;
        // Positions past the end and rows that are not messages give null.
        if (position >= rows.size() || !(rows.get(position) instanceof Message)) {
            return null;
        }
        TextView text = row(chat.getBinding().recyclerviewMessages, position).findViewById(R.id.messageText);
        return text.getText().toString();
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        // 300 ms is enough for most posted work and for short delays to run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Uses a 10-second wall-clock limit, since the server answers on other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
