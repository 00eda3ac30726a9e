// Stand-in for androidx.core's WindowInsetsControllerCompat: the per-API implementations the app
// picks by SDK level (Impl35, Impl30, Impl26, Impl20) and the one call it makes on them,
// setAppearanceLightStatusBars. The flag is really applied to the window.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerCompat {
    private final Impl impl;

    public WindowInsetsControllerCompat(Window window, View view) {
        SoftwareKeyboardControllerCompat keyboard = new SoftwareKeyboardControllerCompat(view);
        int sdk = Build.VERSION.SDK_INT;
        impl = sdk >= 35 ? new Impl35(window, keyboard)
                : sdk >= 30 ? new Impl30(window, keyboard)
                : sdk >= 26 ? new Impl26(window, keyboard)
                : new Impl20(window, keyboard);
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        impl.setAppearanceLightStatusBars(isLight);
    }

    public boolean isAppearanceLightStatusBars() {
        return impl.isAppearanceLightStatusBars();
    }

    public abstract static class Impl {
        public final Window window;
        public final SoftwareKeyboardControllerCompat softwareKeyboardController;

        Impl(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.window = window;
            this.softwareKeyboardController = softwareKeyboardController;
        }

        public abstract void setAppearanceLightStatusBars(boolean isLight);

        public abstract boolean isAppearanceLightStatusBars();
    }

    /** Before API 30: the light-status-bar flag of the decor view's system UI visibility. */
    public static class Impl20 extends Impl {
        public Impl20(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            super(window, softwareKeyboardController);
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            // Only the decor view's flag changes here; the library's pre-30 implementation also
            // clears FLAG_TRANSLUCENT_STATUS and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the
            // window.
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isLight) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }

    public static class Impl26 extends Impl20 {
        public Impl26(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            super(window, softwareKeyboardController);
        }
    }

    /** API 30 and later: the platform WindowInsetsController's system-bars appearance. */
    public static class Impl30 extends Impl {
        public Impl30(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            super(window, softwareKeyboardController);
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller == null) {
                return;
            }
            controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            WindowInsetsController controller = window.getInsetsController();
            return controller != null
                    && (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }

    public static class Impl35 extends Impl30 {
        public Impl35(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            super(window, softwareKeyboardController);
        }
    }
}
