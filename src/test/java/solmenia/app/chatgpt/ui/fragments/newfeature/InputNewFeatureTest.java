/*
 * Opens feature input screens from Home's feature grid or from the chat's "+" menu, fills them in,
 * and submits them into the chat. Each test gets a new StandInServer and main activity. Replies
 * are awaited through Screens.awaitStoredReply, and requests to outside hosts are checked through
 * the server's log. open and fromChatPlus reach the input screen, submit checks the action is
 * enabled before tapping it, and pickPdf answers the document picker with a one-page PDF built
 * with PDFBox. The textView search is used to find both the URL error and the language name by
 * their exact text.
 */
package solmenia.app.chatgpt.ui.fragments.newfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.LanguageBottomSheet;
import unnamed.LanguageUtil;
import unnamed.NewFeatureAdapter;

/** Jobs 17-20: the feature input screen (from Home's grid or the chat's "+") to the chat. */
@RunWith(RobolectricTestRunner.class)
public class InputNewFeatureTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        main = Screens.startMain();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The search covers every adapter item but taps grid.getChildAt(i), so it assumes every item
     * on Home's grid is laid out and child index equals adapter position.
     */
    private InputNewFeatureFragment open(FeatureType type) {
        RecyclerView grid = ((HomeFragment) Screens.shown(main)).getBinding().recyclerviewNewFeatures;
        NewFeatureAdapter adapter = (NewFeatureAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((NewFeature) adapter.features.get(i)).getType() == type) {
                grid.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return (InputNewFeatureFragment) Screens.shown(main);
            }
        }
        throw new AssertionError(type + " is not on Home");
    }

    /**
     * The assertion runs first, so a disabled action fails here with a clear message instead of a
     * click that does nothing.
     */
    private ChatConversationFragment submit(InputNewFeatureFragment input) {
        assertTrue(input.binding.buttonAction.isEnabled());
        input.binding.buttonAction.performClick();
        ShadowLooper.idleMainLooper();
        return (ChatConversationFragment) Screens.shown(main);
    }

    @Test
    public void anEmptyOrMalformedUrlGetsTheErrorAndCannotBeSent() {
        InputNewFeatureFragment input = open(FeatureType.WEB_SUMMARY);
        // The error is found by its exact resource text, so a change to that string must also be
        // made here.
        String error = main.getString(R.string.invalid_url_format);
        assertFalse(input.binding.buttonAction.isEnabled());
        // The error view is present but hidden while the input is empty.
        assertEquals(View.GONE, textView(input.binding.getRoot(), error).getVisibility());

        // A trailing newline, as Enter would add, does not make the text pass as a link.
        input.binding.edittextInput.setText("not a link\n");
        ShadowLooper.idleMainLooper();
        assertFalse(input.binding.buttonAction.isEnabled());
        assertEquals(View.VISIBLE, textView(input.binding.getRoot(), error).getVisibility());

        // A link without a scheme and with a trailing newline is accepted.
        input.binding.edittextInput.setText("example.com/solar-panels\n");
        ShadowLooper.idleMainLooper();
        assertTrue(input.binding.buttonAction.isEnabled());
        assertEquals(View.GONE, textView(input.binding.getRoot(), error).getVisibility());
    }

    @Test
    public void summarizesAWebPage() {
        InputNewFeatureFragment input = open(FeatureType.WEB_SUMMARY);
        input.binding.edittextInput.setText("example.com/solar-panels");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        // The reply stand-in repeats the request, which carries the fetched page.
        Screens.awaitStoredReply(chat, "This page at https://example.com/solar-panels is about solar panels");
        assertEquals("/solar-panels", server.last("example.com").path);
    }

    @Test
    public void answersAQuestionAboutALink() {
        InputNewFeatureFragment input = open(FeatureType.LINK_ASK);
        input.binding.edittextInput.setText("https://www.example.org/tea-history");
        input.binding.edittextQuestion.setText("Where did tea come from?");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        String reply = Screens.awaitStoredReply(chat, "Where did tea come from?").getText();
        // The reply is expected to include the fetched page's topic, which shows the page content
        // was sent with the question.
        assertTrue(reply.contains("is about tea history"));
    }

    @Test
    public void summarizesAYoutubeVideoFromItsTranscript() {
        InputNewFeatureFragment input = open(FeatureType.YOUTUBE_SUMMARY);
        input.binding.edittextInput.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        Screens.awaitStoredReply(chat, "Transcript of video dQw4w9WgXcQ");
        // The video id is taken from the link's v parameter and passed to the transcript request
        // as videoId.
        assertEquals("dQw4w9WgXcQ", server.last("getyoutubetranscript").param("videoId"));
    }

    @Test
    public void asksAQuestionAboutAPickedPdf() throws Exception {
        InputNewFeatureFragment input = open(FeatureType.UPLOAD_ASK);
        pickPdf(input);
        input.binding.edittextQuestion.setText("When does the harbour close?");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        String reply = Screens.awaitStoredReply(chat, "When does the harbour close?").getText();
        // The reply carries the PDF's text, which shows the document content was sent along with
        // the question.
        assertTrue(reply.contains("The harbour opens at six and closes at ten."));
    }

    @Test
    public void theChatsPlusMenuOpensEachFeatureAndItsInputIsSentInTheChat() throws Exception {
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.edittextInput.setText("Hello");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        // The first reply is awaited before "+" is used, so the chat is settled.
        Screens.awaitStoredReply(chat, "Hello");

        InputNewFeatureFragment webChat = fromChatPlus(chat, "Web Chat Bot");
        assertEquals(FeatureType.WEB_CHAT, webChat.getViewModel().stateInput.getFeatureType());
        // Going back leaves the web chat input and returns to the chat.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        InputNewFeatureFragment web = fromChatPlus(chat, "Web Page Summary");
        web.binding.edittextInput.setText("example.com/solar-panels");
        ShadowLooper.idleMainLooper();
        // Submitting from the "+" menu returns to the same chat fragment instance instead of
        // opening a new one.
        assertEquals(chat, submit(web));
        Screens.awaitStoredReply(chat, "This page at https://example.com/solar-panels is about solar panels");

        // A picked PDF is the PDF summary's input: Summarize is enabled and the document is sent.
        InputNewFeatureFragment pdf = fromChatPlus(chat, "PDF Summary");
        assertEquals(FeatureType.PDF_SUMMARY, pdf.getViewModel().stateInput.getFeatureType());
        pickPdf(pdf);
        submit(pdf);
        Screens.awaitStoredReply(chat, "The harbour opens at six and closes at ten.");
    }

    @Test
    public void aSummaryAsksNoQuestionAndShowsThePickedOutputLanguage() {
        InputNewFeatureFragment input = open(FeatureType.YOUTUBE_SUMMARY);
        // isShown is false when the field or one of its ancestors is hidden, so a summary shows no
        // question field.
        assertFalse(input.binding.edittextQuestion.isShown());
        input.binding.layoutOutputLanguage.performClick();
        ShadowLooper.idleMainLooper();
        // The language sheet is expected to be the input screen's first child fragment.
        LanguageBottomSheet sheet = (LanguageBottomSheet) input.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getView().findViewById(R.id.recycler_view_languages);
        Language french = (Language) LanguageUtil.allLanguages.stream().filter(l -> ((Language) l).getKey().equals("fr")).findFirst().get();
        // Adapter positions follow the order of LanguageUtil.allLanguages, so French's index there
        // is its row.
        list.findViewHolderForAdapterPosition(LanguageUtil.allLanguages.indexOf(french)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The localized name of the chosen language is shown on the input screen.
        assertTrue(textView(input.binding.getRoot(), french.getLocalizedName()).isShown());
    }

    /** Opens the chat's "+" menu and taps the row titled title. */
    private InputNewFeatureFragment fromChatPlus(ChatConversationFragment chat, String title) {
        chat.getBinding().layoutInput.btnAddAction.performClick();
        ShadowLooper.idleMainLooper();
        // Rows are matched by an exact title anywhere inside them; the first match is tapped.
        ViewGroup list = Screens.menu(chat).findViewById(R.id.recycler_view_menu);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textView(list.getChildAt(i), title) != null) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return (InputNewFeatureFragment) Screens.shown(main);
            }
        }
        throw new AssertionError(title + " is not in the menu");
    }

    /** Adds a file through the screen's file button and the document picker. */
    private void pickPdf(InputNewFeatureFragment input) throws Exception {
        input.binding.btnAddFile.performClick();
        ShadowLooper.idleMainLooper();
        // The started picker intent is consumed here, so it can be answered only through this
        // handle.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());

        File pdf = new File(main.getCacheDir(), "harbour-notes.pdf");
        // Builds a one-page PDF with one line of 12pt Helvetica at (72, 700) points; the tests
        // later expect this line to appear in a reply.
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                text.newLineAtOffset(72, 700);
                text.showText("The harbour opens at six and closes at ten.");
                text.endText();
            }
            document.save(pdf);
        }
        // The PDF's file URI comes back as the picker's OK result.
        Shadows.shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ShadowLooper.idleMainLooper();
        // The screen shows the picked file's name.
        assertEquals("harbour-notes.pdf", input.binding.textviewFileName.getText().toString());
    }

    /**
     * Pre-order search for the first TextView whose text equals the given text exactly. Unlike
     * ScanTextTest.withText, it returns the TextView itself, not its row, or null if none matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
