package unnamed;

import android.content.Context;
import android.icu.util.ULocale;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLanguage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * Detects the language of typed text with the device's on-device text classifier (Android 10+),
 * for the screens that set the output language from what the user writes. The result is the
 * language code (e.g. "en", "vi"), handed on the main thread to onDetected; nothing is handed on
 * when no language is found or the device has no classifier.
 */
public final class TextLanguageDetector {
    // The classifier must not run on the main thread; one worker keeps the requests in order.
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TextLanguageDetector() {
    }

    /** onDone always runs on the main thread afterwards (found or not), so callers can clear a pending flag. */
    public static void detect(String text, Function1<? super String, ?> onDetected, Runnable onDone) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        Context context = ChatGPTApplication.instance;
        WORKER.execute(() -> {
            String code = null;
            try {
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                if (manager != null) {
                    TextClassifier classifier = manager.getTextClassifier();
                    TextLanguage result = classifier.detectLanguage(new TextLanguage.Request.Builder(text).build());
                    if (result.getLocaleHypothesisCount() > 0) {
                        ULocale locale = result.getLocale(0);
                        code = locale.getLanguage();
                    }
                }
            } catch (RuntimeException e) {
                // A classifier failure leaves the language as it is.
                code = null;
            }
            final String detected = code;
            MAIN.post(() -> {
                if (detected != null && detected.length() > 0 && !"und".equals(detected)) {
                    onDetected.invoke(detected);
                }
                if (onDone != null) {
                    onDone.run();
                }
            });
        });
    }
}
