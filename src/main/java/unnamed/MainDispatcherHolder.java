package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelaySource mainDispatcher;

    static {
        boolean useFallback;
        DelaySource dispatcher;
        int configMode = CoroutineConfig.mode;
        try {
            // The main dispatcher is used only when the system property parses as true. A missing
            // or other value, or a SecurityException when reading it, selects FallbackExecutor.
            useFallback = !Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.main.delay"));
        } catch (SecurityException unused) {
            useFallback = true;
        }
        if (useFallback) {
            dispatcher = FallbackExecutor.INSTANCE;
        } else {
            MainContext mainContext = MainContextHolder.instance;
            MainThreadDispatcher mainThreadDispatcher = IoContext.instance;
            MainThreadDispatcher alternate = mainThreadDispatcher.alternate;
            if (mainThreadDispatcher != null) {
                dispatcher = mainThreadDispatcher;
            } else {
                dispatcher = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
