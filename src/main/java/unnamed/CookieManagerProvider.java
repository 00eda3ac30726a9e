package unnamed;

import android.os.Process;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

/**
 * Провайдер {@link android.webkit.CookieManager}, перехватывающий ошибки при его получении.
 */
public class CookieManagerProvider extends BaseHelper {
    /**
     * Обёртка над вызовом {@link CookieManager#getInstance()}.
     *
     * @return {@link CookieManager} или {@code null}, если процесс работает под root или system
     * либо вызов {@link CookieManager#getInstance()} завершился ошибкой.
     */
    @Nullable public final CookieManager getCookieManager() {
        AdsController adsController = AdsController.INSTANCE;

        ConfigHolder config = adsController.config;
        int myUid = Process.myUid();
        // The uid is checked before CookieManager is touched, so root and system processes never
        // call getInstance.
        if (myUid == 0 || myUid == 1000) {
            // Под root (0) и system (1000) CookieManager не запрашивается.
            return null;
        }

        // Any Throwable, including Errors, is caught, so callers get null instead of an exception.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            return cookieManager;
        } catch (Throwable t) {
            int logLevel = LogUtil.logLevel;
            LogUtil.e("Failed to obtain CookieManager.", t);
            // The failure is logged and also sent to the error reporter under a fixed tag.
            adsController.errorReporter.reportError(t, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }
}
