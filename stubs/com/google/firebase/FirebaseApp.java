// Stand-in for firebase-common's FirebaseApp: the default app of this process, its options, and
// its components (get(Class) creates one instance per class from a (FirebaseApp), (Context) or
// no-argument constructor). Nothing is sent anywhere.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Always creates the app, even with no google-services resources, whereas the
            // library's initializeApp(Context) returns null when its options cannot be loaded from
            // resources.
            defaultApp = new FirebaseApp(app, FirebaseOptions.fromResource(app));
        }
        return defaultApp;
    }

    // Like the library's init provider, the default app is set up from the running application when
    // nobody initialized it before.
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context app = ActivityThread.currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            initializeApp(app);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    public void checkNotDeleted() {
        // The stand-in app is never deleted.
    }

    public boolean isDataCollectionDefaultEnabled() {
        // Fixed true, whereas the library takes this setting from the app's manifest flag and
        // stored preference.
        return true;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        // Unlike the library, which looks up registered components, this builds any requested
        // class by reflection and caches one instance per class.
        Object component = components.get(type);
        if (component == null) {
            component = create(type);
            components.put(type, component);
        }
        return (T) component;
    }

    private Object create(Class<?> type) {
        try {
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                c.setAccessible(true);
                if (params.length == 1 && params[0] == FirebaseApp.class) {
                    return c.newInstance(this);
                }
                if (params.length == 1 && params[0] == Context.class) {
                    return c.newInstance(applicationContext);
                }
            }
            Constructor<?> plain = type.getDeclaredConstructor();
            plain.setAccessible(true);
            return plain.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No Firebase component for " + type.getName(), e);
        }
    }
}
