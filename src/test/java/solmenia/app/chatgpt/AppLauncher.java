package solmenia.app.chatgpt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;

import solmenia.app.chatgpt.ui.activities.IntroActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * The start command (README): starts the stand-in server, launches the app from its launcher activity under
 * Robolectric, walks the intro and closes its paywall into the main screen; for each screen it writes a PNG to
 * target/screens and prints the visible texts. Run with -Dstart=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        if (!Boolean.getBoolean("start")) {
            return;
        }
        StandInServer.start();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        show("intro", intro);
        for (int page = 0; page < 3; page++) {
            intro.binding.btnContinue.performClick();
            ShadowLooper.idleMainLooper();
        }
        // The paywall re-lays itself out from its layout listener: frames run only when stepped.
        ShadowChoreographer.setPaused(true);
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        ActivityController<? extends Activity> paywallController = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity paywall = paywallController.get();
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        show("paywall", paywall);
        paywall.findViewById(R.id.btn_close).performClick();
        Intent toMain = Shadows.shadowOf(paywall).getNextStartedActivity();
        paywallController.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ShadowLooper.idleMainLooper();
        show("main", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Lists fill their rows on layout and the rows bind on the next loop: let the window lay out twice.
        for (int pass = 0; pass < 2; pass++) {
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
