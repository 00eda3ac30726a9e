package solmenia.app.chatgpt.ui.fragments.commonquestion;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.CommonQuestionSubCategory;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/** Job 21: Home's common questions, a category's questions, and a question answered in the chat. */
@RunWith(RobolectricTestRunner.class)
public class CommonQuestionTest {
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
    public void aCategorysQuestionGoesToTheChatAndIsAnswered() {
        MainActivity main = Screens.startMain();
        ((HomeFragment) Screens.shown(main)).getBinding().btnViewAllCommonQuestions.performClick();
        ShadowLooper.idleMainLooper();
        CommonQuestionCategoryFragment categories = (CommonQuestionCategoryFragment) Screens.shown(main);
        RecyclerView list = categories.getBinding().recyclerViewCommonQuestionCategory;
        // The category list mixes subcategories with other items. The loop stops at the first
        // subcategory; if there is none, it runs past the end and get throws.
        int row = 0;
        while (!(categories.items.get(row) instanceof CommonQuestionSubCategory)) {
            row++;
        }
        CommonQuestionSubCategory subCategory = (CommonQuestionSubCategory) categories.items.get(row);
        // Clicking the child at the same index relies on child order matching item order for the
        // rows on screen.
        list.getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();

        CommonQuestionFragment questions = (CommonQuestionFragment) Screens.shown(main);
        // The question screen's title must be the chosen subcategory's title.
        assertEquals(subCategory.getTitle(), questions.getBinding().textviewTitle.getText().toString());
        String question = subCategory.getQuestions().get(0);
        questions.getBinding().recyclerviewCommonQuestion.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // A tap only fills the input with the question's text; nothing is sent until the send
        // button is pressed.
        assertEquals(question, questions.getBinding().layoutInput.edittextInput.getText().toString());
        questions.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();

        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        // Passing the question text lets the helper wait for the reply to that exact prompt, which
        // completes the test.
        Screens.awaitStoredReply(chat, question);
    }
}
