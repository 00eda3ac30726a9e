/*
 * Packs many unrelated callback and helper roles into one class: each instance keeps an integer
 * type and one target object, and every role method first casts target to the class it needs. A
 * method called on an instance built around a different target therefore fails with a
 * ClassCastException instead of doing nothing. The RecyclerView methods shift or flag view-holder
 * positions after adapter changes, and the SharedPreferences methods read and write typed values
 * under fixed keys. The rest forward ad, billing, insets, content-info, transport, task and
 * counter events to whatever target holds. The constructors choose the type code and build a
 * matching target.
 */
package billing

import chat.ConversationViewModel

import recycler.RecyclerLayoutParams
import recycler.RecyclerViewHolderBase
import recycler.UpdateOp

import app.util.ErrorLog
import app.util.OutputDeviceStatus
import app.util.Preconditions
import app.util.StringChecks
import app.util.UiModeHolder

import textkit.AnalyticsProvider
import textkit.ItemList
import textkit.Mapper
import textkit.TextBlockData

import compat.ContentBuilder
import compat.ContentInfoHelper
import compat.ContentInfoWrapper
import compat.InsetsCompat
import compat.InsetsListener

import rpc.TrailerHeaders
import rpc.TransportAttributes

import app.runtime.Counter
import app.runtime.ManagedChannelState
import app.runtime.TransportListener

import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskImpl
import taskutil.TaskResults
import appset.AppSetIdClient
import api.ApiFailure

import breadcrumbs.BundleLogger
import breadcrumbs.EventHandler
import breadcrumbs.HandlerRegistry
import breadcrumbs.HandlerSource

import result.ActivityOutcome
import result.ResultCallback

import omid.ChildVisitor
import omid.NodeProcessor
import walk.TreeWalker
import session.SessionRegistry
import state.DeviceStatusMapping
import state.StateJson
import enums.EnumOrdinals

import geometry.GeometryUtils
import text.TextElement
import content.ContentInfoImpl
import coordinator.CoordinatorParams
import coroutines.DeferredValue
import coroutines.JobState
import connector.AnalyticsConnectorImpl
import signal.CompletionListener
import binding.QuestionBinding

import adload.AdLoadListener
import adload.AdRequestKey
import adcache.AdCache
import adunit.LoadedAd
import adkit.AdInfo
import adkit.PendingAdLoad
import pangle.PangleRewardedAd
import app.adapter.TargetAdapter
import errors.AdErrors
import adutil.AdLogger
import config.AdConfig

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.internal.ads.A3_2
import com.google.android.gms.internal.ads.Fp
import com.google.android.gms.internal.ads.G4_2
import com.google.android.gms.internal.ads.Ly
import com.google.android.gms.internal.ads.Vx
import com.google.android.gms.internal.ads.gb
import com.google.android.gms.internal.ads.l7
import com.google.android.gms.internal.ads.wj
import com.google.android.gms.internal.ads.yv
import com.google.android.gms.internal.ads.z3_2
import com.google.android.gms.internal.ads.zd
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.play_billing.o_2

import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The type selects which of the implemented roles this instance plays and what target holds.
class AppPreferences private constructor(@JvmField val type: Int, @JvmField var target: Any?) : BiddingTokenCallback, PAGRewardedAdInteractionListener, TaskContinuation, InsetsListener, Mapper, HandlerSource, BundleLogger, ResultCallback, NodeProcessor, ContentBuilder, TransportListener, Counter, z3_2, CompletionListener, Vx, QuestionBinding, AdLoadListener {

    /**
     * Marks every attached and cached holder whose position lies in the half-open range
     * [positionStart, positionStart + itemCount) as changed. For example, positionStart 3 with
     * itemCount 2 touches positions 3 and 4 but not 5. The payload is the middle parameter, not
     * the last.
     */
    fun notifyItemRangeChanged(positionStart: Int, payload: Any?, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            // Holders flagged to be ignored keep their state, so only holders the RecyclerView
            // tracks receive flag 2 and the payload.
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.mPosition
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    // Marking the layout params' insets dirty makes the next layout recompute this
                    // child's decoration insets.
                    holder.addChangePayload(payload)
                    (child.layoutParams as RecyclerLayoutParams).mInsetsDirty = true
                }
            }
        }
        val recycler = recyclerView.mRecycler
        // Walks the cache from its end, so if recycleCachedViewAt removes the entry at this index,
        // entries not yet visited keep their indices.
        for (size in recycler.mCachedViews.indices.reversed()) {
            val holder = recycler.mCachedViews[size]
            if (holder != null) {
                val position = holder.mPosition
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(size)
                }
            }
        }
        // Set even when no holder matched, so the next layout pass still treats the adapter as
        // changed.
        recyclerView.mItemsChanged = true
    }

    /**
     * Shifts every holder at or after positionStart up by itemCount. For example, inserting 2
     * items at 5 moves a holder at 5 to 7 and leaves a holder at 4 alone.
     */
    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore()) {
                // The comparison is inclusive: the holder that sat exactly at the insert point
                // moves behind the new items.
                if (holder.mPosition >= positionStart) {
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child $i holder $holder now at position ${holder.mPosition + itemCount}")
                    }
                    holder.offsetPosition(itemCount, false)
                    // Only shifts of attached children mark the structure as changed; cached
                    // holders are only renumbered.
                    recyclerView.mState.mStructureChanged = true
                }
            }
        }
        val recycler = recyclerView.mRecycler
        val cachedViews = recycler.mCachedViews
        val cachedCount = cachedViews.size
        var j = 0
        while (j < cachedCount) {
            val holder = cachedViews[j]
            // Unlike the attached loop above, cached holders are not checked for shouldIgnore.
            if (holder != null && holder.mPosition >= positionStart) {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached $j holder $holder now at position ${holder.mPosition + itemCount}")
                }
                holder.offsetPosition(itemCount, false)
            }
            j++
        }
        // Layout is requested and the add/remove flag is set even when no holder was offset.
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    /**
     * Renumbers holders for a single-item move. The moved holder jumps by toPosition -
     * fromPosition, and every holder strictly between shifts one step back toward the old slot.
     * For example, moving 2 to 5 sends the holder at 2 to 5 and holders 3..5 to 2..4. Moving 5 to
     * 2 sends the holder at 5 to 2 and holders 2..4 to 3..5.
     */
    fun offsetPositionsForMove(fromPosition: Int, toPosition: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // start and end always come out ordered, so the inclusive range check below works in both
        // move directions.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            inBetweenOffset = -1
        } else {
            start = toPosition
            end = fromPosition
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i))
            // This loop does not skip holders that report shouldIgnore, unlike the change and
            // insert loops.
            if (holder != null) {
                val position = holder.mPosition
                if (position >= start && position <= end) {
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i holder $holder")
                    }
                    if (holder.mPosition == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.mState.mStructureChanged = true
                }
            }
        }
        val recycler = recyclerView.mRecycler

        // The same bounds and step are computed again for the cache pass, with identical results.
        val cachedStart: Int
        val cachedEnd: Int
        val cachedInBetweenOffset: Int
        if (fromPosition < toPosition) {
            cachedStart = fromPosition
            cachedEnd = toPosition
            cachedInBetweenOffset = -1
        } else {
            cachedStart = toPosition
            cachedEnd = fromPosition
            cachedInBetweenOffset = 1
        }
        val cachedViews = recycler.mCachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i]
            if (holder != null) {
                val position = holder.mPosition
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(cachedInBetweenOffset, false)
                    }
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i holder $holder")
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    /**
     * Serves as a task continuation. For type 4 it post-processes an app set ID lookup; for every
     * other type it ignores the incoming task and returns a finished task holding a copy of
     * target.
     */
    override fun then(task: PendingTask): Any? {
        val result: PendingTask
        val errorCode: Int
        when (type) {
            4 -> {
                val client = target as AppSetIdClient
                result = task
                // A successful or canceled task is passed through unchanged; only failures are
                // inspected further.
                return if (result.isSuccessful() || (result as TaskImpl).canceled) {
                    result
                } else {
                    val throwable: Throwable? = result.getException()
                    if (throwable is ApiFailure) {
                        errorCode = throwable.status.code
                        // For these four status codes the lookup is retried through the client's
                        // fallback, and the task from that call becomes the result.
                        if ((errorCode == 43001 || errorCode == 43002 || errorCode == 43003) || errorCode == 17) {
                            (client.fallback as AppSetIdClient).getAppSetIdInfo()
                        } else if (errorCode == 43000) {
                            TaskResults.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                        } else if (errorCode == 15) {
                            TaskResults.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                        } else result
                    } else result
                }
            }
            else -> {
                // Copying into a fresh ArrayList means later changes to the target collection do
                // not show in the returned result.
                val arrayList = ArrayList<Any?>()
                arrayList.addAll(target as Collection<*>)
                return TaskResults.forResult(arrayList)
            }
        }
    }

    /**
     * Completes the target deferred with a PurchasesResult. Both arguments are asserted non-null
     * with !!, so a null either way throws before the deferred is completed.
     */
    fun completeDeferred(composeLength: ComposeLength?, list: List<*>?) {
        val deferred = target as DeferredValue
        val purchasesResult = PurchasesResult(composeLength!!, list!!)
        (deferred as JobState).complete(purchasesResult)
    }

    /**
     * The success path d and the failure path t both synchronize on the same target object, so
     * their calls into t1 cannot interleave.
     */
    override fun d(result: Any?) {
        val callbackTarget = target as wj
        val adInfo = result as AdInfo
        synchronized(callbackTarget) {
            callbackTarget.t1(Fp(adInfo, 23))
        }
    }

    override fun t(exception: Throwable) {
        val callbackTarget = target as wj
        val message = exception.message
        synchronized(callbackTarget) {
            callbackTarget.t1(Ly(message, 9))
        }
    }

    /**
     * Passes the collected bid token on. A RemoteException from that call is logged and swallowed,
     * so the caller never sees it.
     */
    override fun onBiddingTokenCollected(bidToken: String) {
        val tokenCallback = target as G4_2
        try {
            (tokenCallback.b as gb).f(bidToken)
        } catch (e: RemoteException) {
            AdLogger.error("", e)
        }
    }

    /**
     * With a callback present, the ad-opened event is reported before the impression; with no
     * callback, nothing happens.
     */
    override fun onAdShowed() {
        val rewardedAd = target as PangleRewardedAd
        rewardedAd.callback?.let {
            it.onAdOpened()
            rewardedAd.callback.reportAdImpression()
        }
    }

    /**
     * Null-safe: a missing callback turns the click report into a no-op.
     */
    override fun onAdClicked() {
        val listener = (target as PangleRewardedAd).callback
        listener?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val listener = (target as PangleRewardedAd).callback
        listener?.onAdClosed()
    }

    /**
     * Stores the loaded ad in the cache's concurrent map under the request key's id. A later load
     * with the same id replaces the earlier entry.
     */
    override fun onAdLoaded() {
        val pendingLoad = target as PendingAdLoad
        ((pendingLoad.cache as AdCache).entries as ConcurrentHashMap<Any?, Any?>).put((pendingLoad.key as AdRequestKey).id, pendingLoad.ad as LoadedAd)
    }

    /**
     * A failed reward is only logged under the adapter's tag; no callback is notified.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String) {
        val adError = AdErrors.create(errorCode, "Failed to reward user: $errorMessage")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    /**
     * Converts one recognized text block into a TextElement. Missing text becomes an empty string,
     * the corner points are kept, and the bounding rectangle is derived from those points. The
     * target Matrix is attached, and the element is given an empty child list.
     */
    override fun apply(input: Any?): Any? {
        val request = input as TextBlockData

        val points = GeometryUtils.toPoints(request.geometry)
        val text = if (StringChecks.isNullOrEmpty(request.text)) "" else request.text
        val boundingBox = GeometryUtils.toBoundingRect(points)
        // An empty or missing language falls back to the code "und".
        val language = request.language.let { if (StringChecks.isNullOrEmpty(it)) "und" else it }

        return TextElement(
            text,
            boundingBox,
            points,
            language,
            target as Matrix,
            ItemList.EMPTY
        )
    }

    override fun a(listener: A3_2) = (target as zd).b(listener)

    /**
     * Collects the root views of live tracking sessions, keeps each root once, orders the roots by
     * z, and walks each one with the target processor. When no SessionRegistry instance exists,
     * nothing is visited.
     */
    override fun iterateChildren(view: View, state: JSONObject, visitor: ChildVisitor, isRoot: Boolean, propagate: Boolean) {
        val arrayList = ArrayList<View>()
        val registry = SessionRegistry.instance
        if (registry == null) return

        val sessions = Collections.unmodifiableCollection(registry.sessions)
        val identityHashMap = IdentityHashMap<View, View>(sessions.size * 2 + 3)
        loop@ for (session in sessions) {
            val sessionView = session.viewReference.get()
            // Sessions whose view is gone, detached from its window or not shown contribute no
            // root.
            if (sessionView == null || !sessionView.isAttachedToWindow || !sessionView.isShown) continue
            var ancestor = sessionView as View?
            while (ancestor != null) {
                // One fully transparent ancestor anywhere up the parent chain drops the whole
                // session through the labelled continue.
                if (ancestor.alpha == 0.0f) continue@loop
                ancestor = ancestor.parent as? View
            }
            sessionView.rootView?.let { rootView ->
                if (!identityHashMap.containsKey(rootView)) {
                    identityHashMap[rootView] = rootView
                    val z3 = rootView.z
                    // The insertion index defaults to the end of the list, and the scan stops at
                    // the first root with a strictly greater z. Equal z values therefore keep
                    // their arrival order. For example, z values [0, 2] plus a new root at 1 give
                    // [0, 1, 2].
                    var size = arrayList.size
                    var i = 0
                    while (i < size) {
                        if (arrayList[i].z > z3) {
                            size = i
                            break
                        }
                        i++
                    }
                    arrayList.add(size, rootView)
                }
            }
        }

        // Roots are walked in ascending z order, so the backmost root is processed first.
        for (child in arrayList) {
            val processor = target as NodeProcessor
            val walker = visitor as TreeWalker
            walker.walkChild(child, processor, state, propagate)
        }
    }

    /**
     * Runs once the transport has terminated. The channel's shutdown flag must already be set, as
     * the checkState call requires. The order of steps is fixed: mark terminating, shut the
     * resolver down, shut the subchannels down, then try final termination.
     */
    override fun transportTerminated() {
        val channel = target as ManagedChannelState

        Preconditions.checkState("Channel must have been shut down", channel.shutdown.get())
        channel.terminating = true
        channel.shutdownResolver(false)

        ManagedChannelState.shutdownSubchannels(channel)
        ManagedChannelState.tryTerminate(channel)
    }

    /**
     * Applies new window insets to a CoordinatorLayout. Insets equal to the last ones seen are
     * returned untouched, with no redraw or layout.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val layout = target as CoordinatorLayout
        var applied = insets

        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            // The status-bar background is drawn only when the top system window inset is
            // positive.
            layout.mDrawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            // The layout opts out of drawing only when it has neither a status-bar background nor
            // its own background.
            layout.setWillNotDraw(!layout.mDrawStatusBarBackground && layout.background == null)
            if (!insets.impl.isConsumed()) {
                for (i in 0 until layout.childCount) {
                    val currentChild = layout.getChildAt(i)
                    if (currentChild.fitsSystemWindows) {
                        val behavior = (currentChild.layoutParams as CoordinatorParams).behavior
                        if (behavior != null) {
                            // Each behavior receives the insets returned by the previous behavior,
                            // and dispatch stops at the first result that reports itself consumed.
                            applied = behavior.onApplyWindowInsets(layout, currentChild, applied)
                            if (applied.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return applied
    }

    /**
     * Builds a state JSON carrying a noOutputDevice flag. The branch condition reduces to "mode
     * type is not 4". Every other mode, including null or 1, uses status 2; only mode 4 reads
     * OutputDeviceStatus.current.
     */
    override fun getState(view: View): JSONObject {
        val outputDeviceStatus = StateJson.create(0, 0, 0, 0)
        val currentModeType = UiModeHolder.uiModeManager?.currentModeType
        val dispatchModeStatus = if (currentModeType == null || currentModeType == 1 || currentModeType != 4)
            2 else OutputDeviceStatus.current

        try {
            // The status is turned into an ordinal and looked up in DeviceStatusMapping.values,
            // and only a mapped value of 1 sets the flag to true.
            outputDeviceStatus.put("noOutputDevice", when (DeviceStatusMapping.values[EnumOrdinals.ordinal(dispatchModeStatus)]) {
                1 -> true
                else -> false
            })
        } catch (e: JSONException) {
            // If the put fails, the error is reported and the object is returned without the
            // noOutputDevice key.
            ErrorLog.report("Error with setting output device status", e)
        }
        return outputDeviceStatus
    }

    /**
     * Builds the platform ContentInfo from the held builder and wraps it twice for the compat
     * layer.
     */
    override fun build(): ContentInfoWrapper = ContentInfoWrapper(ContentInfoImpl((target as ContentInfo.Builder).build()))

    override fun setLinkUri(uri: Uri) = ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)

    /**
     * Handles the result of the external-offer dialog. The billing response code is read from the
     * result data and sent together with the data's extras, then logged if anything went wrong.
     * The activity finishes in every case.
     */
    override fun onResult(event: Any?) {
        val activityResult = event as ActivityOutcome
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseReport = o_2.b(data, "ProxyBillingActivityV2")
        val responseCode = responseReport.b

        activity.d?.send(responseCode, data?.extras)
        // A log line is written whenever the activity result code is not -1 (Activity.RESULT_OK)
        // or the billing response code is not 0.
        if (activityResult.resultCode != -1 || responseCode != 0) {
            o_2.e("ProxyBillingActivityV2", "External offer dialog finished with resultCode: ${activityResult.resultCode} and billing's responseCode: $responseCode")
        }
        activity.finish()
    }

    /**
     * Clears the view model's pending flag while holding its lock, so readers that use the same
     * lock see a consistent value.
     */
    override fun onComplete() {
        val viewModel = target as ConversationViewModel
        synchronized(viewModel.lock) {
            viewModel.pending = false
            return
        }
    }

    override fun onReady() {}
    /**
     * Atomically adds one to the AtomicLong that the type-18 constructor creates.
     */
    override fun increment() { (target as AtomicLong).getAndAdd(1L) }
    override fun registerHandler(handler: EventHandler) = (target as HandlerRegistry).registerHandler(handler)
    override fun setFlags(flags: Int) = ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    /**
     * Only checks that the channel has been shut down; all termination work happens in
     * transportTerminated.
     */
    override fun transportShutdown(trailers: TrailerHeaders) {
        val channel = target as ManagedChannelState
        Preconditions.checkState("Channel must have been shut down", channel.shutdown.get())
    }

    /**
     * Routes an update op to one of four layout-manager hooks by its cmd value, passing the start
     * position and item count. Any other cmd value is ignored.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val cmd = op.cmd
        val recyclerView = target as RecyclerView
        when (cmd) {
            1 -> recyclerView.mLayout.c0(op.positionStart, op.itemCount)
            2 -> recyclerView.mLayout.f0(op.positionStart, op.itemCount)
            4 -> recyclerView.mLayout.g0(op.positionStart, op.itemCount)
            8 -> recyclerView.mLayout.e0(op.positionStart, op.itemCount)
        }
    }

    override fun transportInUse(inUse: Boolean) {
        val channel = target as ManagedChannelState
        // Reports this channel's delayed transport as in use or idle to the channel's in-use
        // aggregator.
        channel.inUseAggregator.updateObjectInUse(channel.delayedTransport, inUse)
    }

    /**
     * Forwards the bundle as an event under fixed origin and event-name strings.
     */
    override fun logEvent(p1: Bundle) = (target as AnalyticsConnectorImpl).logEvent("clx", "_ae", p1)

    // Type 22 holds alternating names and values.
    override fun toString() = when (type) {
        // Prints name and value pairs, one per line. For example, ["a", "1", "b", "2"] gives "a:
        // 1\nb: 2\n". Because the loop runs size / 2 times, a trailing unpaired element is not
        // printed.
        22 -> {
            (target as Array<String>).let { array ->
                StringBuilder().apply {
                    for (i in 0 until (array.size / 2)) {
                        append(array.getOrNull(i * 2)).append(": ")
                        append(array.getOrNull(i * 2 + 1)).append("\n")
                    }
                }.toString()
            }
        }
        else -> super.toString()
    }

    /**
     * Returns the attributes unchanged.
     */
    override fun filterTransport(attributes: TransportAttributes): TransportAttributes = attributes

    /**
     * Looks among the attached children for a holder at the given position that is not marked
     * removed. The first visible match is returned at once, ahead of any hidden match.
     */
    fun findViewHolderForPosition(position: Int): RecyclerViewHolderBase? {
        val recyclerView = target as RecyclerView

        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        var hidden: RecyclerViewHolderBase? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                if (recyclerView.mChildHelper.isHidden(holder.itemView)) {
                    // A hidden match is only remembered, and a later hidden match overwrites an
                    // earlier one.
                    hidden = holder
                } else {
                    return holder
                }
            }
        }
        // No matching holder at all, visible or hidden, yields null.
        if (hidden == null) {
            return null
        }

        if (recyclerView.mChildHelper.isHidden(hidden.itemView)) {
            if (RecyclerView.sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }

        return hidden
    }

    override fun setExtras(extras: Bundle) = ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)

    /**
     * Wraps the reward item in a TargetAdapter before handing it to the mediation callback; a null
     * callback skips the report.
     */
    override fun onUserEarnedReward(reward: PAGRewardItem) {
        val rewardAdapter = TargetAdapter(reward)
        val callback = (target as PangleRewardedAd).callback
        callback?.onUserEarnedReward(rewardAdapter)
    }

    /**
     * Reads a SharedPreferences value with the getter chosen by type. The default is cast to that
     * type, so a default of another type throws. Classes other than the five listed return null.
     * Here kotlin.Int::class.java and the other listed classes are the primitive classes, so boxed
     * classes such as java.lang.Integer fall to null.
     */
    fun getPreference(key: String, type: Class<*>, defaultValue: Any?): Any? = (target as SharedPreferences).let {
        when (type) {
            String::class.java -> it.getString(key, defaultValue as String)
            kotlin.Boolean::class.java -> it.getBoolean(key, defaultValue as kotlin.Boolean)
            kotlin.Float::class.java -> it.getFloat(key, defaultValue as kotlin.Float)
            kotlin.Int::class.java -> it.getInt(key, defaultValue as kotlin.Int)
            kotlin.Long::class.java -> it.getLong(key, defaultValue as kotlin.Long)
            else -> null
        }
    }

    /**
     * These counters default to 0 when the key has never been written.
     */
    fun getUseFreeCount(): Int = getPreference("count_use_free", kotlin.Int::class.java, 0) as kotlin.Int
    fun getUseImageFreeCount(): Int = getPreference("count_use_image_free", kotlin.Int::class.java, 0) as kotlin.Int
    fun isTextToSpeechDisabled(): kotlin.Boolean = getPreference("disable_text_to_speech", kotlin.Boolean::class.java, false) as kotlin.Boolean
    /**
     * Auto-send defaults to true, while the text-to-speech disable flag defaults to false.
     */
    fun isAutoSendTextSpeechEnabled(): kotlin.Boolean = getPreference("enable_auto_send_text_speech_key", kotlin.Boolean::class.java, true) as kotlin.Boolean

    /**
     * Picks the editor putter by the value's runtime type. A value of any other type, null
     * included, writes nothing, yet apply still runs. SharedPreferences.Editor.apply commits to
     * memory at once and writes to disk in the background.
     */
    fun putPreference(value: Any?, key: String) =
        (target as SharedPreferences).edit().let { editor ->
            when (value) {
                is String -> editor.putString(key, value as String)
                is kotlin.Boolean -> editor.putBoolean(key, value as kotlin.Boolean)
                is kotlin.Float -> editor.putFloat(key, value as kotlin.Float)
                is kotlin.Int -> editor.putInt(key, value as kotlin.Int)
                is kotlin.Long -> editor.putLong(key, value as kotlin.Long)
            }
            editor.apply()
        }

    /**
     * Handles lmd events for the target OverlayEventReporter. The non-empty JSON string becomes
     * the reporter's payload unless the config flag read here is true. Then the event code picks a
     * report or a reset.
     */
    fun handleLmdEvent(lmdEvent: yv) {
        val reporter = target as OverlayEventReporter
        val event = lmdEvent.a
        val adViewJson = lmdEvent.b
        if (!TextUtils.isEmpty(adViewJson) && !(AdConfig.INSTANCE.flags.read(l7.Ba) as Boolean)) {
            reporter.payload = adViewJson
        }
        when (event) {
            8152 -> reporter.report("onLMDOverlayOpened", HashMap())
            8153 -> reporter.report("onLMDOverlayClicked", HashMap())
            8155 -> reporter.report("onLMDOverlayClose", HashMap())
            // This code clears the reporter: it deactivates it and drops both its payload and its
            // session.
            8157 -> {
                reporter.active = false
                reporter.payload = null
                reporter.session = null
            }
            // These three codes share one report, and the numeric code is passed as the error
            // value. Codes not listed anywhere in this switch are ignored.
            8160, 8161, 8162 -> {
                val loadError = HashMap<String, String>()
                loadError["error"] = event.toString()
                reporter.report("onLMDOverlayFailedToOpen", loadError)
            }
        }
    }

    companion object {
        @JvmField
        var instance: AppPreferences? = null
    }

    /**
     * The flag argument is ignored; the instance starts with a null target.
     */
    constructor(type: Int, flag: Boolean) : this(type, null as Any?)

    /**
     * Same as the primary constructor, with the arguments in reverse order.
     */
    constructor(value: Any?, type: Int) : this(type, value)

    // Type 18 counts calls; every other type works on the shared preferences.
    constructor(type: Int) : this(type, if (type == 18) AtomicLong() else AnalyticsProvider.getContext().getSharedPreferences("share_prefs", 0))

    /**
     * Type 12 holds a list of JsonRecord. A null array gives an empty list, and entries that are
     * not JSON objects are skipped. For example, [{…}, 5, {…}] yields two records.
     */
    constructor(jsonArray: JSONArray?) : this(12, ArrayList<JsonRecord>().apply {
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optJSONObject(i)
                if (item != null) {
                    this.add(JsonRecord(item))
                }
            }
        }
    })

    /**
     * Type 17 holds a J1_2 built from the given context.
     */
    constructor(context: Context) : this(17, J1_2(context, 14))
    /**
     * Type 22 copies the adapter's string list into an array, which toString prints as pairs.
     */
    constructor(adapter: TargetAdapter) : this(22, (adapter.target as ArrayList<String>).toTypedArray())

    /**
     * Type 15 holds a platform ContentInfo.Builder. setFlags, setLinkUri and setExtras change it,
     * and build produces the wrapped result.
     */
    constructor(clipData: ClipData, flags: Int) : this(15, ContentInfoHelper.newBuilder(clipData, flags))

}
