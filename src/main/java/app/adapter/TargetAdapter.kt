/*
 * Adapts one object to many callback and helper interfaces by keeping it in the untyped target
 * field and casting it to whatever type the invoked method needs, such as an insets controller, a
 * crash controller, a pool deque, a byte buffer or a content provider client. Each constructor
 * chooses what target holds, and the interface method then called must match that choice, or the
 * cast throws ClassCastException. The companion helpers build cache file names and JSON event
 * payloads that the instance methods reuse. registerEventReceiver replaces target after
 * construction, so breadcrumb logging works only after it has run.
 */
package app.adapter

import activityresult.ResultCallback
import activityresult.ResultData
import adsconfig.AdsFlags
import adslog.AdsLog
import adsruntime.AdsRuntime
import adsignals.SignalReporter
import analytics.AnalyticsListener
import android.content.ContentProviderClient
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import breadcrumbs.BreadcrumbRegistry
import cache.CacheDirProvider
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.android.gms.internal.ads.Ge
import com.google.android.gms.internal.ads.Vx
import com.google.android.gms.internal.ads.Ye
import com.google.android.gms.internal.ads.l7
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.material.appbar.AppBarLayout
import compat.LegacyInsetsController
import consent.ConsentCodes
import consent.ConsentStatus
import consent.EventInterceptor
import consent.EventService
import crash.BreadcrumbLogger
import crash.ChatRequest
import crash.CrashController
import crash.DeleteConversationCoroutine
import crash.UncaughtExceptionTask
import delegate.ActivityDelegate
import delegate.PanelState
import digest.DigestUpdater
import generator.ImageGeneratorViewModel
import generator.ValueReceiver
import insets.InsetsController
import insets.InsetsListener
import insets.InsetsSnapshot
import insets.ViewInsetsHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import logging.LogLevel
import mediation.MediationAdapter
import menu.MenuCallback
import menu.MenuModel
import netroute.ConnectionRoute
import org.json.JSONException
import org.json.JSONObject
import pool.PoolItem
import proto.TagsMessage
import proto.TagsMessageBuilder
import provider.ComposeLength
import reward.RewardSource
import runtime.SharedDefaults
import settings.CrashSettingsSource
import signals.WebSignalGenerator
import signals.WebViewSignal
import tags.StringTags
import tasks.SuccessListener
import tasks.SuccessRelay
import wrap.Wrapper

/**
 * Shared adapter that delegates to [target]; the type of [target] depends on which interface is being served.
 */
class TargetAdapter() : RewardSource, ComposeLength, ValueReceiver, ResultCallback<Any?>, EventInterceptor, Wrapper,
    SuccessListener<Void?>, InsetsListener, Ye, DigestUpdater<Any?>, AnalyticsListener, BreadcrumbRegistry, Vx<Any?>,
    MenuCallback {
    /**
     * Holds the single delegate object for this instance; its runtime type decides which of the
     * methods below can run without a failed cast.
     */
    var target: Any? = null

    companion object {
        @JvmStatic
        fun fromConsentCode(code: String?): TargetAdapter {
            // Only a code of exactly one character is mapped through ConsentCodes; null, empty or
            // longer codes give UNINITIALIZED, and the status is wrapped through the Any?
            // constructor.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) ConsentCodes.fromCode(code[0]) else ConsentStatus.UNINITIALIZED
            return TargetAdapter(status)
        }

        @JvmStatic
        fun bundleToJson(eventName: String?, paramsBundle: Bundle?): String? {
            // Copies every bundle entry into a nested object, so ("purchase", {item: "x"}) yields
            // {"name":"purchase","parameters":{"item":"x"}}; a null bundle throws because of the
            // non-null assertion.
            val eventParams = JSONObject()
            for (param in paramsBundle!!.keySet()) {
                eventParams.put(param, paramsBundle[param])
            }
            val rootJsonObject = JSONObject()
            rootJsonObject.put("name", eventName)
            rootJsonObject.put("parameters", eventParams)
            return rootJsonObject.toString()
        }

        @JvmStatic
        fun cacheFileName(url: String, format: ExportFormat?, temp: Boolean): String? {
            var requireNotNull: String = format!!.extension
            if (temp) {
                requireNotNull = """.temp$requireNotNull"""
            }
            return """lottie_cache_${url.replace("\\W+".toRegex(), "")}$requireNotNull"""
        }
    }

    fun getCacheDirectory(): File {
        // Requires target to be a CacheDirProvider; a plain file sitting at the directory path is
        // deleted first so that mkdirs can create the directory in its place.
        val cacheDirectory = File((target as CacheDirProvider).context.cacheDir, "lottie_network_cache")
        if (cacheDirectory.isFile) {
            cacheDirectory.delete()
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return cacheDirectory
    }

    @Throws(IOException::class)
    fun writeCacheFile(url: String?, inputStream: java.io.InputStream, format: ExportFormat?): File? {
        // The file is always written under the temporary name, because temp is passed as true.
        val fileName = cacheFileName(url!!, format, true)
        val file = File(getCacheDirectory(), fileName)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read =0
                // Copies in 1024-byte chunks until read returns -1; the nested finally blocks
                // close the output stream and then the input stream even if a write fails.
                while (((inputStream.read(buffer).also { read = it }) != -1)) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }

        return file
    }

    constructor(view: View) : this() {
        // On API 30 and above the newer insets controller is used and given the view as host;
        // older releases get the legacy controller, both created with 11.
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsController(view, 11).apply { hostView = view }
        } else {
            LegacyInsetsController(view, 11)
        }
    }

    constructor(o: Any?) : this() {
        target = o
    }

    constructor(size: Int) : this() {
        // The size code picks the target type: 17 shares SharedDefaults.DEFAULT, 20 gives a list
        // with capacity 20, 21 an 8-byte buffer for updateDigest, 29 a route set for removeRoute,
        // and any other value an empty deque for the item pool.
        target = when(size){
            17-> SharedDefaults.DEFAULT
            20-> ArrayList<String>(20)
            21-> ByteBuffer.allocate(Long.SIZE_BYTES)
            29-> LinkedHashSet<ConnectionRoute>()


            else-> ArrayDeque<PoolItem>()
        }
    }

    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        val service = target as EventService
        // Only calls with an empty or null origin are accepted; the event is then always logged as
        // "_err" with origin "auto" and the current wall-clock time, and the passed name is not
        // used.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        service.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun j(eventId: String?, errorCode: Int, errorMessage: String?, verification: Boolean) {
        // Does nothing when the adapter has no listener set.
        val ad: Ge? = (target as MediationAdapter).listener
        if (ad != null) {
            ad.j0()
        }
    }

    override fun getRewardAmount(): Int {
        return  (target as PAGRewardItem).rewardAmount

    }


    /**
     * Requires target to be a SuccessRelay and completes its source's completion.
     */
    override fun onSuccess(o: Void?) {
        (target as SuccessRelay).source.completion.complete()
    }

    /**
     * Requires target to be an AtomicReference and stores the prediction, replacing any earlier
     * value.
     */
    override fun accept(prediction: ImageGeneratorViewModel?) {
        (target as AtomicReference<ImageGeneratorViewModel?>).set(prediction)
    }

    override fun updateDigest(byteArray: ByteArray, newValue: Any?, digest: MessageDigest) {
        (newValue as Long).let {
            // Feeds the key bytes first and then the value as 8 big-endian bytes; position is
            // reset to 0 before putLong because putLong advances it, and the lock keeps concurrent
            // callers from interleaving on the shared buffer.
            digest.update(byteArray)
            synchronized(target as ByteBuffer) {
                (target as ByteBuffer).position(0)
                digest.update((target as ByteBuffer).putLong(it).array())
            }
        }
    }

    override fun registerEventReceiver(eventHub: BreadcrumbLogger?) {
        // Replaces whatever target held, so this instance then serves only breadcrumb logging;
        // level 3 is Log.DEBUG.
        target = eventHub
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun d(value: Any?) {
        (value as WebViewSignal).also {
            AdsLog.debug("Initialized webview successfully for SDKCore.")
        }

        // When the flag read from the store is true, reports an "sgs" event carrying the current
        // retry count and marks the generator initialized, which stops the retries started in t.
        if (AdsFlags.instance.store.read(l7.O8) as Boolean) {
            (target as WebSignalGenerator).apply {
                SignalReporter.report(context,
                    "sgs",
                    Pair(      "se", "query_g",),
                    Pair(   "ad_format", "BANNER"),
                    Pair( "rtype", (Integer.toString(6))),
                    Pair(   "scar", "true"),
                    Pair(  "sgi_rn", (Integer.toString((retryCount.get())))),
                )

                initialized.set(true)
            }
        }
    }

    override fun getType(): String? {
        return (target as PAGRewardItem).rewardName
    }

    override val wrapped: Any?
        get() = target

    fun buildStringTagsMap(): StringTags {
        // Returns a read-only view of the builder's string tag map.
        val map = (target as TagsMessageBuilder).b.let { it as TagsMessage }.getStringTagsMap().let(Collections::unmodifiableMap)
        return StringTags(map)
    }

    fun logDebug(message: String) {
        // Only checks the level against the target LogLevel; the message is not written anywhere.
        isAtLeast(LogLevel.DEBUG)
    }

    override fun logBreadcrumb(message: String, params: Bundle) {
        // A null target means no receiver has been registered, and the breadcrumb is dropped.
        val handler = target as BreadcrumbLogger?
        if (handler != null) {
            try {
                // The "$A$:" prefix marks the JSON payload, and the timestamp is made relative to
                // the core's start time before the write is queued on the controller's worker.
                val logMessage = "\$A\$:" + bundleToJson(message, params)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                controller.worker.execute(ChatRequest(controller, timestamp, logMessage))
            } catch (e1: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onBillingResult(result: Any?) {
        (result as ResultData).let { result ->
            (target as ProxyBillingActivityV2).let { proxy ->
                val resultCode = o_2.b(result.data, "ProxyBillingActivityV2").b
                proxy.c?.send(resultCode, (result.data?.extras))
                // -1 is Activity.RESULT_OK, so the error line is logged when the dialog was not
                // confirmed or the billing response code is not 0; the pending result is sent
                // before this check and the activity is finished in either case.
                if (result.resultCode != -1 || resultCode != 0) {
                    o_2.e(
                        "ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode "+result.resultCode+" and billing's responseCode: "+resultCode,
                    )
                }
                proxy.finish()
            }
        }

    }

    override fun t(exception: Throwable) {
        // Reports the exception, sends an "sgf" event with its message, and then may retry
        // initialization.
        AdsRuntime.instance.reporter.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection", exception)
        (target as WebSignalGenerator).apply {
            SignalReporter.report(context,
                "sgf",
                Pair("sgf_reason", exception.message),
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", (Integer.toString(6))),
                Pair("scar", "true"),
                Pair("sgi_rn", (Integer.toString((retryCount.get())))),
            );
            AdsLog.error("Failed to initialize webview for loading SDKCore. ", exception)
            val flags = AdsFlags.instance
            if (flags.store.read(l7.O8) as Boolean) {
                // getAndIncrement compares the count before adding one, so with a limit of 3
                // retries run at counts 0, 1 and 2, for three at most, and none once initialized
                // is true.
                if (!initialized.get() && retryCount.getAndIncrement() < flags.store.read(l7.P8) as Int) {
                    initializeWebView();
                }
            }

        }
    }

    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (target as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    override fun updateMenuPanel(iMenu: MenuModel, open: Boolean) {
        var menu = iMenu
        // A submenu is resolved to its root menu, because panels are matched by their root menu
        // identity.
        val rootMenu = menu.rootMenu()
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            menu = rootMenu
        }
        val delegate = target as ActivityDelegate
        val panels = delegate.panels
        val size = panels?.size ?: 0
        var panel: PanelState? = null
        // Linear search over the delegate's panels; a null panel list counts as size 0, so nothing
        // is closed.
        for (index in 0 until size) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === menu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // For a submenu the delegate is told the panel closed and it is closed with true; for
            // the root menu the open flag is passed through unchanged.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, open)
            }
        }
    }

    fun putStringTag(map: StringTags, str: String?, value: String) {
        val builder = target as TagsMessageBuilder
        // The builder's d() is called before the tag map is changed in place.
        builder.d()
        TagsMessage.mutableStringTags(builder.b as TagsMessage).put(str, value)
    }

    fun isAtLeast(atLeast: LogLevel): Boolean {
        // True when the stored level compares at or before atLeast.
        return (target as LogLevel).compareTo(atLeast) <= 0
    }

    fun obtainPooledItem(): PoolItem {
        // The lock covers only the poll; an empty deque gives null, so a fresh PoolItem is
        // created.
        return synchronized(target as ArrayDeque<PoolItem>) {
            (target as ArrayDeque<PoolItem>).poll()
        } ?: PoolItem()
    }

    fun recycleItem(item: PoolItem) {

        synchronized(target as ArrayDeque<PoolItem>) {
            // The pool keeps at most 10 items, and recycled items beyond that are dropped.
            if ((target as ArrayDeque<PoolItem>).size < 10) {
                (target as ArrayDeque<PoolItem>).offer(item)
            }
        }
    }

    override fun queryProvider(uri: Uri, projection: Array<String>?, uquestionMark: Array<String>?): Cursor? {
        // A null client gives a null cursor, and so does a RemoteException, after a warning.
        val client = (target as ContentProviderClient?) ?: return null
        return try {
            client.query(uri, projection, "query = ?", uquestionMark, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun applyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        (target as AppBarLayout).let {
            val viewRegistry = ViewInsetsHelper.viewRegistry
            // Insets are stored only when the bar fits system windows, otherwise null is stored;
            // the redraw flag and relayout change only when the stored value differs, and the
            // given insets are returned unconsumed.
            val newInsets = if (it.fitsSystemWindows) insets else null
            if (!Objects.equals(it.g, newInsets)) {
                it.g = newInsets
                it.setWillNotDraw(!(it.B != null && it.topInset > 0))
                it.requestLayout()
            }
            return insets
        }
    }

    override fun onMenuPanelOpened(p0: MenuModel): Boolean {
        // Only the root menu notifies the window callback, and only when an action bar exists and
        // the delegate is not destroyed; true is returned in every case.
        if (p0 === p0.rootMenu()) {
            val delegate = target as ActivityDelegate
            if (delegate.hasActionBar) {
                val callback: Window.Callback? = delegate.window.callback
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, p0)
                }
            }
        }
        return true
    }

    /**
     * Releases the content provider client; a null target makes this a no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    fun removeChildAt(index:Int){
        (target as RecyclerView).let {recyclerView ->
            recyclerView.getChildAt(index).apply {
                // The child may be null at this index; if present it is passed to r and has its
                // animation cleared before the view at that index is removed.
                if(this != null){
                    recyclerView.r(this)
                    clearAnimation()
                }
            }

            recyclerView.removeViewAt(index)
        }


    }

    fun handleUncaughtException(settingsProvider: CrashSettingsSource, thread: Thread, ex: Throwable) {
        val controller = target as CrashController
        // Locking on the controller makes concurrent crashes from several threads run one after
        // another.
        synchronized(controller) {
            val logMessage = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", logMessage, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            // The task is submitted to the controller's worker and awaited; a timeout or any other
            // exception is logged and not rethrown.
            val task = controller.worker.submitTask(UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settingsProvider))
            try {
                DeleteConversationCoroutine.await(task)
            } catch (timoutException: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }



}
