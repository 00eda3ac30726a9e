package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {
    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewApi28.getWebViewClassLoader();
        } else {
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                getFactory.setAccessible(true);
                classLoader = getFactory.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                // On older releases a reflective failure is reported and yields null instead of an
                // exception.
                ErrorHandler.report(e);
                return null;
            }
        }
        // Lookup or invocation failures here propagate to the caller as the declared exceptions.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }
}
