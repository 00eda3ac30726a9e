package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the shared store once per holder and keeps it in dataStore.
 */
public final class DataStoreHolder {
    public final String fileName;
    public final ThreadLocal threadLocal;
    public final Context context;
    public final StoreHandle dataStore;

    static {
        DataStorePropertyReference reference = new DataStorePropertyReference(ReferenceBase.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ReflectionSupport.factory.getClass();
        delegates = new DataStoreProperty[]{reference};

    }

    public static final DataStoreProperty[] delegates;

    public DataStoreHolder(Context context, String fileName) {
        context.getClass();
        this.context = context;
        this.fileName = fileName;
        this.threadLocal = new ThreadLocal();

        LambdaHandler handler = new LambdaHandler(this, 17);

        MainDispatcher mainDispatcher = MainContext.dispatcher;
        LaunchScope scope = LifecycleScopeUtils.createScope(Dispatchers2.io.plus(FlowUtils.createJob()));

        DataStoreSingleton holder = new DataStoreSingleton(fileName, handler, scope);
        StoreHandle store;
        // Throws NullPointerException if the delegate array slot is null.
        delegates[0].getClass();
        store = (StoreHandle) holder.instance;
        // Lazily create the shared store instance once
        if (store == null) {
            Object lock = holder.lock;
            synchronized (lock) {
                StoreHandle existing = (StoreHandle) holder.instance;
                if (existing == null) {
                    // The store is built from the application context, not the passed context.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The migration sources come from the handler and are wrapped in a single
                    // migration entry.
                    List migrationSources = (List) handler.invoke(applicationContext);
                    StoreFactory produceFile = new StoreFactory(12, applicationContext, holder);
                    FileStorage serializer = new FileStorage(Executors2.instance, new FragmentSupplier(produceFile, 24));
                    ImageApi handler2 = new ImageApi(17);
                    List migrations = CollectionUtils.listOf(new ChatRequest(migrationSources, null, 7));
                    ChatRepository2 repository = new ChatRepository2(serializer, migrations, handler2, scope);
                    StoreHandle controller = new StoreHandle(repository);
                    holder.instance = new StoreHandle(controller);
                }

                store = (StoreHandle) holder.instance;
                store.getClass();
            }
        }
        dataStore = store;
    }

    public final void collectOnce(ClickCallback collector) {
        ChatRequest holder = new ChatRequest(this, collector, null, 12);
        // Blocks the calling thread until holder finishes.
        PreferencesData preferences = (PreferencesData) CoroutineLauncher.runBlocking(EmptyContext.instance, holder);
    }

}
