package solmenia.app.chatgpt.ui.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.PreferencesHolder;

/**
 * Job 15: web search turned on from the "+" menu; with it on, a prompt is answered from Custom Search results and the first result's page;
 * job 13: a link shown with the answer opens in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSearchTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPromptIsAnsweredFromSearchResultsAndTheFetchedPageWhoseLinksOpen() {
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        // The "+" menu's web-search switch shows the setting; flipping it turns web search on.
        home.getBinding().layoutInput.btnAddAction.performClick();
        ShadowLooper.idleMainLooper();
        // The switch is looked up in the view Screens.menu returns for Home. It starts unchecked,
        // so a single click must turn the setting on.
        ToggleButton webSearch = Screens.menu(home).findViewById(R.id.toggle_enable);
        assertFalse(webSearch.isChecked());
        webSearch.performClick();
        ShadowLooper.idleMainLooper();
        // The stored preference is read back through a fresh holder, proving the click saved the
        // setting and did not just flip the toggle.
        assertTrue(new PreferencesHolder(20).isWebSearchEnabled());
        assertEquals(View.VISIBLE, home.getBinding().layoutInput.btnWebSearch.getVisibility());
        home.getBinding().layoutInput.edittextInput.setText("history of tea");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();

        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        Message answer = Screens.awaitStoredReply(chat, "history of tea");
        String reply = answer.getText();
        assertEquals("history of tea", server.last("www.googleapis.com").param("q"));
        assertEquals("/history-of-tea", server.last("en.wikipedia.org").path);
        assertTrue(reply.contains("What www.britannica.com says about history of tea."));
        assertTrue(reply.contains("This page at https://en.wikipedia.org/history-of-tea is about history of tea."));

        // The results show as links under the answer; a tap opens that page.
        RecyclerView list = chat.getBinding().recyclerviewMessages;
        // The list is measured at 1080 wide and up to 1920 tall, then laid out by hand. This binds
        // its rows, so findViewHolderForAdapterPosition can return the answer's holder instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(chat.getViewModel().chatMessages.indexOf(answer)).itemView;
        // The second link button leads to the other site's result, so the intent must carry that
        // page's address.
        row.findViewById(R.id.btn_link_second).performClick();
        // Robolectric records the started intent instead of opening a browser. It must be
        // ACTION_VIEW, with the result's URL as its data.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.britannica.com/history-of-tea", open.getDataString());
    }
}
