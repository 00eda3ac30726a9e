package solmenia.app.chatgpt;

import static org.junit.Assert.fail;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import unnamed.ChatConversationViewModel;
import unnamed.ConversationRepository;
import unnamed.PopupMenuDialog;
import unnamed.PreferencesHolder;

/** The main screen as tests drive it: start it, see the shown screen, wait for background work. */
public final class Screens {
    private Screens() {
    }

    public static MainActivity startMain() {
        // Each test has a fresh application; the app's preference holders are process-wide and would keep the last one's.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /** The view of the menu sheet (PopupMenuDialog) that screen shows, or null. */
    public static View menu(Fragment screen) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PopupMenuDialog) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Runs the main looper until condition holds (background calls finish on their own threads), up to 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            // The app's clock moves with the wait, so posted delays run too.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the chat's reply containing text to show, then for it to be stored with its conversation. */
    public static Message awaitStoredReply(ChatConversationFragment chat, String text) {
        ChatConversationViewModel viewModel = chat.getViewModel();
        Message[] reply = new Message[1];
        await("a reply with " + text, () -> {
            for (Object row : new ArrayList<>(viewModel.chatMessages)) {
                if (row instanceof Message && ((Message) row).getSenderId().equals("1111") && ((Message) row).getText().contains(text)) {
                    reply[0] = (Message) row;
                    return true;
                }
            }
            return false;
        });
        await("the reply stored", () -> {
            for (Object stored : ConversationRepository.INSTANCE.getMessages(viewModel.conversationId)) {
                if (((Message) stored).getText().equals(reply[0].getText())) {
                    return true;
                }
            }
            return false;
        });
        return reply[0];
    }

    /** The newest request the server got whose body or query contains text, or null. */
    public static StandInServer.Request requestWith(StandInServer server, String text) {
        synchronized (server.requests) {
            for (int i = server.requests.size() - 1; i >= 0; i--) {
                StandInServer.Request request = server.requests.get(i);
                if (request.text().contains(text) || (request.query != null && request.query.contains(text))) {
                    return request;
                }
            }
        }
        return null;
    }
}
