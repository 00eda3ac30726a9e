/*
 * Builds a store handle for one file name at construction and exposes it as dataStore. It reads
 * the instance from a DataStoreSingleton and, under that holder's lock, creates the backing
 * repository if no instance is present. The repository combines file storage, a no-op corruption
 * handler, migrations built from the handler's result and an IO coroutine scope. collectOnce runs
 * a coroutine built from a collector and blocks the caller until it finishes.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import okio.FileSystem;

public final class DataStoreHolder {
    public final String fileName;
    public final ThreadLocal threadLocal;
    public final Context context;
    public final StoreHandle dataStore;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property1(reference);
        delegates = new KProperty[]{reference};

    }

    /**
     * One-element array holding the property reference for "dataStore"; only element 0 is read,
     * and only as a null check.
     */
    public static final KProperty[] delegates;

    public DataStoreHolder(Context context, String fileName) {
        context.getClass();
        this.context = context;
        this.fileName = fileName;
        this.threadLocal = new ThreadLocal();

        LambdaHandler handler = new LambdaHandler(this, 17);

        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Store work runs on the IO dispatcher. The SupervisorJob keeps one failing child
        // coroutine from cancelling the whole scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

        DataStoreSingleton holder = new DataStoreSingleton(fileName, handler, scope);
        StoreHandle store;
        delegates[0].getClass();
        store = (StoreHandle) holder.instance;
        // Lazily create the shared store instance once
        if (store == null) {
            // The instance is read again inside the lock, so if two threads both passed the first
            // null check, only the first one to enter builds a store.
            Object lock = holder.lock;
            synchronized (lock) {
                StoreHandle existing = (StoreHandle) holder.instance;
                if (existing == null) {
                    // The store is built from the application context, not the context passed in,
                    // so it holds no reference to a shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The handler is called with the application context and returns the list of
                    // migration sources used in the single migration below.
                    List migrationSources = (List) handler.invoke(applicationContext);
                    StoreFactory produceFile = new StoreFactory(12, applicationContext, holder);
                    FileStorage serializer = new FileStorage(FileSystem.SYSTEM, new FragmentSupplier(produceFile, 24));
                    NoOpCorruptionHandler handler2 = new NoOpCorruptionHandler();
                    List migrations = CollectionsKt.listOf(new ChatRequest(migrationSources, null, 7));
                    ChatRepository2 repository = new ChatRepository2(serializer, migrations, handler2, scope);
                    StoreHandle controller = new StoreHandle(repository);
                    // The repository is wrapped twice in StoreHandle before being published on the
                    // holder, and later threads read this published instance.
                    holder.instance = new StoreHandle(controller);
                }

                store = (StoreHandle) holder.instance;
                store.getClass();
            }
        }
        dataStore = store;
    }

    /**
     * runBlocking blocks the calling thread until the coroutine completes, so calling this on the
     * main thread stalls the UI for that time. The result is cast to PreferencesData.
     */
    public final void collectOnce(Function1 collector) throws InterruptedException {
        ChatRequest holder = new ChatRequest(this, collector, null, 12);
        PreferencesData preferences = (PreferencesData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, holder);
    }

}
