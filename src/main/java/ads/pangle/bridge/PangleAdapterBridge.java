/*
 * Adapts one wrapped object to many unrelated callback and factory interfaces, and each method
 * casts the wrapped field to the type it needs at call time. Depending on the interface a caller
 * uses, it reads session settings from a Bundle, forwards interstitial interaction events to a
 * PangleInterstitialRenderer's callback, passes HTTP frame events to a handler's delegate, gives
 * bounds to a layout helper, or forwards WebView provider calls through boundary casts. It also
 * builds object graphs: a chat request, a scheduler config and a transport component. The wrapped
 * object is the only state, so a caller must construct each instance with the object its interface
 * expects; a mismatch shows up as a ClassCastException.
 */
package ads.pangle.bridge;

import handles.HandleFactory;

import recycler.BoundsCallback;
import recycler.ChildLayoutParams;
import recycler.LayoutManagerBase;

import vision.Mapper;
import vision.RawText;

import consent.ChatViewModel;
import consent.RequestTask;

import chat.ChatRequest;
import chat.DeleteConversationCoroutine;
import chat.JobListener;
import chat.ResourceListener;

import streaming.StreamListener;

import net.TrailerHeaders;

import listeners.FrameListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.internal.ads.Kx;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.measurement.J1_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import conversation.ConversationViewModel;
import conversation.Creator;
import conversation.Dependencies;

import fragment.FragmentBase;
import fragment.PendingResult;
import fragment.ToolbarController;

/**
 * Shared wrapper whose behaviour depends on the type of the wrapped object;
 * each implemented interface expects a different wrapped type.
 */
public class PangleAdapterBridge implements PAGInterstitialAdInteractionListener, Mapper, HandleFactory, BoundsCallback, inject.Factory, ChatViewModel, StreamListener, webkit.WebViewProviderFactory, FrameListener, transcode.Transcoder,
        settings.SettingsProvider, Kx, Creator, adload.AdLoadListener, handlers.FrameHandler,
        ConversationViewModel,
        activityresult.ResultCallback {
    /**
     * Set once by a constructor and never reassigned here; its runtime type decides which methods
     * can run without a ClassCastException.
     */
    public Object wrapped;

    /**
     * Leaves the wrapped object null, so only methods that never dereference it, such as
     * updateSettings, getChildStart, getChildEnd or the empty listener methods, work on such an
     * instance.
     */
    public PangleAdapterBridge() {
    }

    public PangleAdapterBridge(Object obj) {
        wrapped = obj;
    }

    /**
     * Stores the task so that onResponse can hand the network result back to it.
     */
    public PangleAdapterBridge(RequestTask task, String str) {
        wrapped = task;
    }

    @Override
    public Boolean getSessionEnabled() {
        Bundle bundle = (Bundle) wrapped;
        // Returns null rather than false when the key is absent, so callers can tell an unset flag
        // from an explicit false.
        if (bundle.containsKey("firebase_sessions_enabled"))
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        else
            return null;
    }

    /**
     * Performs no update and returns the Unit instance right away instead of suspending on the
     * continuation.
     */
    @Override
    public Object updateSettings(async.Continuation continuation) {
        return core.Unit.INSTANCE;
    }

    /**
     * Forwards to the handler's current delegate, as onHeaders, onTrailers, stream, reset and
     * onFinish also do, adding no logic of its own.
     */
    @Override
    public void onStart(frames.Frame frame) {
        ((http.DelegatingHandler) wrapped).delegate().onStart(frame);
    }

    /**
     * Unpacks the dependency holder field by field and casts each field to the type the
     * ChatRequest constructor expects. The constructor order differs from the read order: the four
     * executors come first, then the two listeners, and the pool comes last.
     */
    @Override
    public Object create() {
        Dependencies dependencies = (Dependencies) wrapped;
        executor.TaskExecutor primaryExecutor = (executor.TaskExecutor) dependencies.primaryExecutor;
        JobListener jobListener = (JobListener) dependencies.jobListener;
        ResourceListener resourceListener = (ResourceListener) dependencies.resourceListener;
        executor.TaskExecutor sourceExecutor = (executor.TaskExecutor) dependencies.sourceExecutor;
        executor.TaskExecutor backgroundExecutor = (executor.TaskExecutor) dependencies.backgroundExecutor;
        executor.TaskExecutor extraExecutor = (executor.TaskExecutor) dependencies.extraExecutor;
        pool.Pool objectPool = (pool.Pool) dependencies.pool;
        return new ChatRequest(primaryExecutor, sourceExecutor, backgroundExecutor, extraExecutor, jobListener, resourceListener, objectPool);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns an untyped object, so it is passed through BoundaryCasts.cast with
        // the target interface before the final cast.
        return (WebViewProviderBoundaryInterface) boundary.BoundaryCasts.cast(
                WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) wrapped).createWebView(webView));
    }

    /**
     * Start edge of a child is its decorated top minus its top margin, so the margin counts as
     * part of the child; a decorated top of 120 with a margin of 16 gives 104.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        return LayoutManagerBase.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void onActivityResult(Object obj) {
        activityresult.ActivityResult activityResult = (activityresult.ActivityResult) obj;
        ToolbarController fragmentManager = (ToolbarController) wrapped;
        // pollLast takes the most recently added pending request, which makes results match in
        // last-in, first-out order; a null result only logs a warning and nothing is delivered.
        PendingResult pendingResult = (PendingResult) fragmentManager.pendingResults.pollLast();
        if (pendingResult == null) Log.w("FragmentManager", "No Activities were started for result for " + this);
        else {
            // Looks up the fragment that started the request by its saved id; if no fragment is
            // found, the result is dropped with a warning.
            FragmentBase fragment = fragmentManager.fragmentStore.i(pendingResult.fragmentId);
            if (fragment == null)
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + pendingResult.fragmentId);
            else
                fragment.onActivityResult(pendingResult.requestCode, activityResult.resultCode, activityResult.data);
        }
    }

    /**
     * Converts raw recognized text into a text element, passing its text, bounds and parts along
     * with an empty string and the wrapped Matrix.
     */
    @Override
    public Object apply(Object input) {
        RawText rawText = (RawText) input;
        return new text.TextElement(rawText.text, rawText.bounds, rawText.parts, "", (Matrix) wrapped);
    }

    @Override
    public time.Duration getSessionRestartTimeout() {
        Bundle bundle = (Bundle) wrapped;
        // The stored value is read as whole seconds and converted to a Duration, so 1800 becomes
        // thirty minutes; an absent key gives null.
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return new time.Duration(timeutil.Durations.of(bundle.getInt("firebase_sessions_sessions_restart_timeout"), time.DurationUnit.SECONDS));
        } else {
            return null;
        }
    }

    /**
     * Builds a scheduler config with one entry per priority, using milliseconds. DEFAULT gets
     * 30000 and one day, HIGHEST gets 1000 and one day, and VERY_LOW gets one day for both values
     * plus the DEVICE_IDLE flag.
     */
    @Override
    public Object get() {
        // The clock is fetched from the wrapped provider on every call, and a null clock is
        // rejected further down.
        clocks.Clock clock = (clocks.Clock) ((Provider) wrapped).get();
        HashMap map = new HashMap<>();
        // delays are in milliseconds; 86400000 is one day
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(events.Priority.DEFAULT, new scheduling.ConfigValue(30000L, 86400000L, defaultFlags));
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(events.Priority.HIGHEST, new scheduling.ConfigValue(1000L, 86400000L, highestFlags));
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        scheduling.Flag[] veryLowFlagList = {scheduling.Flag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagList)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(events.Priority.VERY_LOW, new scheduling.ConfigValue(86400000L, 86400000L, veryLowFlags));
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Compares the number of configured keys with the number of Priority constants, so adding
        // a priority without a matching map entry makes this throw.
        if (map.keySet().size() < events.Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new scheduling.SchedulerConfig(clock, map);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) boundary.BoundaryCasts.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) wrapped).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) boundary.BoundaryCasts.cast(
                WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) wrapped).getWebkitToCompatConverter());
    }

    @Override
    public banner.BannerAd createBanner() {
        ads.AdClient client = (ads.AdClient) wrapped;
        // Requests the BANNER format with an empty extras bundle, then unwraps the response and
        // casts it to a banner ad.
        return (banner.BannerAd) client.createRequest(client.adContext, null, "BANNER", null, null, new Bundle()).response.unwrap();
    }

    @Override
    public Object newHandle() {
        // The new handle wraps the value held by the wrapped node, not the node itself.
        return new handles.NodeHandle((handles.Node) ((handles.Node) wrapped).value);
    }

    @Override
    public int getParentStart() {
        // Top padding is the start bound for children; getParentEnd pairs with it by subtracting
        // the bottom padding from the height.
        return ((LayoutManagerBase) wrapped).getPaddingTop();
    }

    @Override
    public DeleteConversationCoroutine transcode(DeleteConversationCoroutine conversationCoroutine, options.Options inputs) {
        // A null input returns null without touching the resources; otherwise the input is wrapped
        // together with the wrapped Resources, and the options are not consulted.
        if (conversationCoroutine == null) return null;
        return new resources.ResourceWrapper((Resources) this.wrapped, conversationCoroutine);
    }

    @Override
    public void onHeaders(int i, TrailerHeaders trailerHeaders) {
        ((http.DelegatingHandler) wrapped).delegate().onHeaders(i, trailerHeaders);
    }

    @Override
    public void onTrailers(int i, TrailerHeaders trailerHeaders) {
        ((http.DelegatingHandler) wrapped).delegate().onTrailers(i, trailerHeaders);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Returns the factory's array directly, with no boundary cast, unlike the other WebView
        // provider methods.
        return ((WebViewProviderFactoryBoundaryInterface) wrapped).getSupportedFeatures();
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = (Bundle) wrapped;
        // As with getSessionEnabled, null means the key is absent, not a rate of zero.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    /**
     * Only status, error and body reach the task, the first argument is the literal true, and url
     * and headers are not passed on.
     */
    @Override
    public void onResponse(String url, int status, Throwable error,
            byte[] body, Map headers) {
        ((RequestTask) wrapped).handleResponse(
                true, status, error, body);
    }

    @Override
    public void onAdClicked() {
        // The renderer's callback field can be null, so each interaction method checks it before
        // reporting.
        mediation.AdCallback callback = ((PangleInterstitialRenderer) this.wrapped).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        mediation.AdCallback callback = ((PangleInterstitialRenderer) this.wrapped).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded() {
        // Stores the loaded result in the cache's concurrent map under the request's key,
        // replacing any earlier entry with the same key.
        ads.AdLoadTask task = (ads.AdLoadTask) wrapped;
        ((ConcurrentHashMap) ((adcache.AdCache) task.cache).entries).put(((adload.AdKey) task.request).key, (adformat.CachedAd) task.result);
    }

    @Override
    public void onAdShowed() {
        PangleInterstitialRenderer pangleInterstitialRenderer = (PangleInterstitialRenderer) wrapped;
        mediation.AdCallback callback = pangleInterstitialRenderer.adCallback;
        if (callback != null) {
            // Reports the opening before the impression, and both go to the renderer's callback.
            callback.onAdOpened();
            pangleInterstitialRenderer.adCallback.reportAdImpression();
        }
    }

    /**
     * State changes are ignored; onSelected and onScrolled are empty as well.
     */
    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public int getParentEnd() {
        // Example: a height of 800 with a bottom padding of 24 gives an end bound of 776.
        LayoutManagerBase layoutManager = (LayoutManagerBase) wrapped;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public streams.Stream stream(int i) {
        return ((http.DelegatingHandler) wrapped).delegate().stream(i);
    }

    @Override
    public void reset(int i) {
        ((http.DelegatingHandler) wrapped).delegate().reset(i);
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public View getChildAt(int i) {
        return ((LayoutManagerBase) wrapped).getChildAt(i);
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        return LayoutManagerBase.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public void onFinish(frames.Frame frame) {
        ((http.DelegatingHandler) wrapped).delegate().onFinish(frame);
    }

    @Override
    public void onScrolled(int i, float f) {
    }

    /**
     * Wires the transport component in dependency order, so every provider exists before anything
     * that takes it. Most providers go through CachingProvider, so all dependents share a single
     * instance.
     */
    public runtime.TransportComponent buildGraph() {
        Context context = (Context) wrapped;
        // A null wrapped context fails fast, with the context class's canonical name in the
        // message.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            runtime.TransportComponent component = new runtime.TransportComponent();
            component.executorProvider = inject.CachingProvider.of(runtime.ExecutorProvider.INSTANCE);
            component.contextProvider = new instances.InstanceProvider(context);
            // The backend provider is built on the context provider and on its own store factory,
            // which is separate from schemaProvider.
            component.backendProvider = inject.CachingProvider.of(new J1_2(component.contextProvider, 3, new store.StoreFactory(component.contextProvider)));
            component.schemaProvider = new store.StoreFactory(component.contextProvider);
            component.nameProvider = inject.CachingProvider.of(new KeyedProvider(component.contextProvider, 5));
            component.storeProvider = inject.CachingProvider.of(new runtime.RuntimeFactory(component.schemaProvider, component.nameProvider));
            // The uploader gets a separate bridge instance that wraps the shared event clock.
            upload.UploaderFactory uploaderFactory = new upload.UploaderFactory(component.contextProvider, component.storeProvider, new PangleAdapterBridge(clocks.ClockModule.eventClock));
            runtime.RuntimeFactory workScheduler = new runtime.RuntimeFactory(
                    component.executorProvider,
                    component.backendProvider,
                    uploaderFactory,
                    component.storeProvider,
                    component.storeProvider);
            // The upload components are filled field by field, and the store provider also serves
            // as the guard and stats provider.
            transport.ComponentFactory uploadComponents = new transport.ComponentFactory(0);
            uploadComponents.contextProvider = component.contextProvider;
            uploadComponents.backendProvider = component.backendProvider;
            uploadComponents.storeProvider = component.storeProvider;
            uploadComponents.uploaderProvider = uploaderFactory;
            uploadComponents.executorProvider = component.executorProvider;
            uploadComponents.guardProvider = component.storeProvider;
            uploadComponents.eventClock = clocks.ClockModule.eventClock;
            uploadComponents.uptimeClock = clocks.ClockModule.uptimeClock;
            uploadComponents.statsProvider = component.storeProvider;
            Mb initializer = new Mb(component.executorProvider, component.storeProvider, uploaderFactory, component.storeProvider, 4);
            // The runtime provider is set last because it needs the work scheduler, the upload
            // components and the initializer built above.
            component.runtimeProvider = inject.CachingProvider.of(new runtime.RuntimeFactory(workScheduler, uploadComponents, initializer));
            return component;
        }
    }

    // Returns -1 when fewer than two bytes are left after the offset.
    public short readShort(int number) {
        ByteBuffer buffer = (ByteBuffer) wrapped;
        // getShort reads at the absolute index it is given and does not move the buffer's
        // position.
        return buffer.remaining() - number >= 2 ? buffer.getShort(number) : -1;
    }
}
