/*
 * Runs one of six background jobs as a Callable, chosen by type, with two untyped operands that
 * each case casts to its own types. Case 0 writes a config container's JSON to its storage file.
 * Cases 1 and 4 send a debug token or an integrity token to a token exchange client. Case 2 stores
 * fetch settings. Case 3 loads an animation composition from assets. Any other type resolves a
 * query's cached view in a sync engine. The caller must pair the type with matching operands, or
 * call fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    /**
     * Selects the case in call; first and second are that case's operands, in the order each case
     * casts them.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public BackgroundTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Holds the store's lock while writing, and commit writes synchronously. The timeout is fixed
     * at 60 seconds and only the minimum interval comes from the settings; returns null because
     * Callable needs a value.
     */
    private final Object writeFetchSettings() {
        RemoteConfigClient remoteConfigClient = (RemoteConfigClient) this.first;
        FetchSettings fetchSettings = (FetchSettings) this.second;
        FetchMetadataStore metadataStore = remoteConfigClient.metadataStore;
        synchronized (metadataStore.lock) {
            metadataStore.preferences.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", fetchSettings.minimumFetchInterval).commit();
            return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException, BaseException {
        int i = this.type;
        switch (i) {
            case 0:
                ConfigCache configCache = (ConfigCache) this.first;
                ConfigContainer container = (ConfigContainer) this.second;
                ConfigFileStorage storage = configCache.storage;
                // Locks the storage object so that two writes to the same file do not interleave;
                // mode 0 is private mode, which replaces the existing file contents.
                synchronized (storage) {
                    FileOutputStream openFileOutput = storage.context.openFileOutput(storage.fileName, 0);
                    try {
                        openFileOutput.write(container.content.toString().getBytes("UTF-8"));
                    } finally {
                        // Closes the stream even when write fails; the IOException then propagates
                        // out of call.
                        openFileOutput.close();
                    }
                }
                return null;
            case 1:
                DebugTokenProvider debugProvider = (DebugTokenProvider) this.first;
                DebugToken debugToken = (DebugToken) this.second;
                TokenExchangeClient debugClient = debugProvider.client;
                // The body is UTF-8 JSON of the form {"debugToken": value}; the integer argument
                // is 2 here and 3 in the integrity case.
                return debugClient.exchangeToken(new JSONObject().put("debugToken", debugToken.value).toString().getBytes("UTF-8"), 2, debugProvider.retryPolicy);
            case 2:
                return writeFetchSettings();
            case 3:
                LottieAnimationView animationView = (LottieAnimationView) this.first;
                String str = (String) this.second;
                // With caching on, the cache key is "asset_" plus the asset name, so "intro.json"
                // is keyed "asset_intro.json"; with caching off the key is null.
                if (animationView.cacheComposition) {
                    Context context = animationView.getContext();
                    HashMap hashMap = CompositionFactory.taskCache;
                    return CompositionFactory.fromAsset(context, str, "asset_" + str);
                }
                return CompositionFactory.fromAsset(animationView.getContext(), str, null);
            case 4:
                PlayIntegrityProvider integrityProvider = (PlayIntegrityProvider) this.first;
                IntegrityToken integrityToken = (IntegrityToken) this.second;
                TokenExchangeClient integrityClient = integrityProvider.client;
                // Same request shape as case 1, but under the key "playIntegrityToken".
                return integrityClient.exchangeToken(new JSONObject().put("playIntegrityToken", integrityToken.value).toString().getBytes("UTF-8"), 3, integrityProvider.retryPolicy);
            default:
                SyncEngine syncEngine = (SyncEngine) this.first;
                QuerySpec querySpec = (QuerySpec) this.second;
                // Null check on the engine before its fields are read.
                syncEngine.getClass();
                NodePath path = querySpec.path;
                PathTree tree = syncEngine.syncPoints;
                DataNode serverCache = null;
                int foundDefaultView = 0;
                NodePath remaining = path;
                boolean complete;
                // Walk down the tree along the path, taking the first complete server cache found.
                while (true) {
                    boolean empty = tree.isEmpty();
                    complete = true;
                    if (empty) {
                        break;
                    }
                    ViewPoint viewPoint = (ViewPoint) tree.value;
                    if (viewPoint != null) {
                        if (serverCache == null) {
                            serverCache = viewPoint.getCompleteServerCache(remaining);
                        }
                        // Once any view point on the path has a complete view this stays 1,
                        // because a 1 is never reset to 0.
                        foundDefaultView = foundDefaultView == 0 && !viewPoint.hasCompleteView() ? 0 : 1;
                    }
                    // Descends one key at a time, using the empty key once the path is used up,
                    // until an empty subtree ends the loop.
                    tree = tree.getChild(remaining.isEmpty() ? Key.fromString("") : remaining.getFront());
                    remaining = remaining.popFront();
                }
                // A missing view point at the exact path is created and stored in the tree. An
                // existing one supplies its own complete cache only when no ancestor provided one.
                ViewPoint existing = (ViewPoint) syncEngine.syncPoints.get(path);
                if (existing == null) {
                    CacheManager cacheManager = syncEngine.cacheManager;
                    existing = new ViewPoint(cacheManager);
                    syncEngine.syncPoints = syncEngine.syncPoints.set(path, existing);
                } else if (serverCache == null) {
                    serverCache = existing.getCompleteServerCache(NodePath.EMPTY);
                }
                // With no cache found, an empty node is used, so the view always gets a node.
                DataNode node = serverCache != null ? serverCache : EmptyDataNode.INSTANCE;
                NodeIndex index = querySpec.params.index;
                IndexedDataNode indexedNode = new IndexedDataNode(node, index);
                // complete is set to true on every pass of the loop, so this is true exactly when
                // some server cache was found.
                boolean fullyLoaded = serverCache == null ? false : complete;
                CachedNode cachedNode = new CachedNode(indexedNode, fullyLoaded, false);
                PendingWrites pendingWrites = syncEngine.pendingWrites;
                pendingWrites.getClass();
                // The engine's pending writes feed the view resolution, and the node of the
                // resolved view's cache is returned.
                return existing.resolveView(querySpec, new MetricsLogger(5, path, pendingWrites), cachedNode).cache.getNode();
        }
    }
}
