package solmenia.app.chatgpt;

import static org.junit.Assert.fail;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.MainActivity;

/** The main screen as tests drive it: start it, see the shown screen, wait for background work. */
public final class Screens {
    private Screens() {
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getFragments().get(0);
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
