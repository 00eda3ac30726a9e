package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatchersKt;

public abstract class MainDispatcherHolder {
    public static final Delay mainDispatcher;

    static {
        boolean useFallback;
        Delay dispatcher;
        try {
            // The main dispatcher is used only when the system property parses as true. A missing
            // or other value, or a SecurityException when reading it, selects DefaultExecutor.
            useFallback = !Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.main.delay"));
        } catch (SecurityException unused) {
            useFallback = true;
        }
        if (useFallback) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            Dispatchers mainContext = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainThreadDispatcher = mainContext.getMain();
            // A missing main dispatcher, or one that cannot delay, also selects DefaultExecutor.
            if (!MainDispatchersKt.isMissing(mainThreadDispatcher) && mainThreadDispatcher instanceof Delay) {
                dispatcher = (Delay) mainThreadDispatcher;
            } else {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
