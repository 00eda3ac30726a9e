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
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.NewFeatureAdapter;

/** Jobs 17-20: the feature input screen (from Home's grid) to the chat. */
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

    private ChatConversationFragment submit(InputNewFeatureFragment input) {
        assertTrue(input.binding.buttonAction.isEnabled());
        input.binding.buttonAction.performClick();
        ShadowLooper.idleMainLooper();
        return (ChatConversationFragment) Screens.shown(main);
    }

    @Test
    public void anEmptyOrMalformedUrlGetsTheErrorAndCannotBeSent() {
        InputNewFeatureFragment input = open(FeatureType.WEB_SUMMARY);
        String error = main.getString(R.string.invalid_url_format);
        assertFalse(input.binding.buttonAction.isEnabled());
        assertEquals(View.GONE, textView(input.binding.getRoot(), error).getVisibility());

        input.binding.edittextInput.setText("not a link\n");
        ShadowLooper.idleMainLooper();
        assertFalse(input.binding.buttonAction.isEnabled());
        assertEquals(View.VISIBLE, textView(input.binding.getRoot(), error).getVisibility());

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
        assertTrue(reply.contains("is about tea history"));
    }

    @Test
    public void summarizesAYoutubeVideoFromItsTranscript() {
        InputNewFeatureFragment input = open(FeatureType.YOUTUBE_SUMMARY);
        input.binding.edittextInput.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        Screens.awaitStoredReply(chat, "Transcript of video dQw4w9WgXcQ");
        assertEquals("dQw4w9WgXcQ", server.last("getyoutubetranscript").param("videoId"));
    }

    @Test
    public void asksAQuestionAboutAPickedPdf() throws Exception {
        InputNewFeatureFragment input = open(FeatureType.UPLOAD_ASK);
        input.binding.btnAddFile.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());

        File pdf = new File(main.getCacheDir(), "harbour-notes.pdf");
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
        Shadows.shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ShadowLooper.idleMainLooper();
        assertEquals("harbour-notes.pdf", input.binding.textviewFileName.getText().toString());
        input.binding.edittextQuestion.setText("When does the harbour close?");
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = submit(input);
        String reply = Screens.awaitStoredReply(chat, "When does the harbour close?").getText();
        assertTrue(reply.contains("The harbour opens at six and closes at ten."));
    }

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
