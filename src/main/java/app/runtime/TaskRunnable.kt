/*
 * Runs one of thirty cases against a single target object: kinds 0 to 28, plus a default for any
 * other kind that treats the target as a Toolbar. Each case casts the target to the type it
 * expects, so a mismatched kind and target fail with ClassCastException when run. The cases cover
 * transport and call handling, backoff growth, list auto-scrolling, bottom-sheet settling, data
 * binding, LiveData posting, task-runner draining, remote config connection and worker delegation.
 * Two cases re-post this same instance: auto-scroll for the next animation frame, and the task
 * drain after a failure. The larger cases live in private helpers.
 */
package app.runtime

import actionbar.ActionBarController
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.work.FailureResult
import app.work.RetryResult
import app.work.WorkLogger
import backoff.BackoffState
import callbacks.CompletionListener
import callbacks.ConnectionTask
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.ads.At
import com.google.android.gms.internal.ads.Yc
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.RealtimeConfigUpdater
import constraints.WorkConstraintsTracker
import display.DisplayController
import drag.DragHelper
import drawable.AnimatedStateDrawable
import engine.EngineLoop
import installations.InstallationsClient
import menu.MenuImpl
import result.ResultSignal
import rpc.RpcCallback
import scheduling.TaskRunner
import scroll.ListAutoScroller
import sheet.SettleTracker
import signal.CompletionSignal
import support.TaskLogger
import support.TaskUtils
import sync.SyncCoordinator
import transport.AsyncSink
import transport.ClientTransport
import widget.StateListView
import workmanager.WorkManagerImpl
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as ChannelHolder).channel.run {
                // Cancels the idle timer first, then notifies the delegate only while the channel
                // is enabled.
                idleTimer.cancel()
                if (enabled) delegate.onIdle()
            }
            1 -> (target as ChannelRef).transport.run {
                // Hands the shutdown to the transport's executor instead of running it on the
                // calling thread.
                executor.execute(
                    TransportTask(this, ChannelCore.shutdownStatus, 0),
                )
            }
            2 -> (target as PendingCall).run {
                // Clears the scheduled-task handle before checking readiness, so the call stops
                // counting as scheduled even when it does not start.
                scheduledTask = null
                if (state.isReady()) start()
            }
            3 -> ((target as CallbackHolder).callback as RpcCallback).onReady()
            // A closed manager skips the drain entirely.
            4 -> (target as CallManager).run { if (!closed) queue.drain() }
            5 -> (target as CallEvent).run { (owner.manager as CallManager).remove(entry) }
            6 -> (target as TimeoutTask).onTimeout()
            7 -> (target as DisplayController).refresh()
            8 -> (target as AsyncSink).run {
                try {
                    // Flushes only when a sink exists and the buffer holds data, then closes the
                    // sink and the socket. Each step has its own try, so an IOException in one
                    // still lets the later closes run, and every error goes to the ClientTransport
                    // handler.
                    sink?.takeIf { buffer.size > 0 }?.write(buffer, buffer.size)
                } catch (e: IOException) {
                    (handler as ClientTransport).onException(e)
                }
                try {
                    sink?.close()
                } catch (e: IOException) {
                    (handler as ClientTransport).onException(e)
                }
                try {
                    socket?.close()
                } catch (e: IOException) {
                    (handler as ClientTransport).onException(e)
                }
            }
            9 -> (target as BackoffState).run {
                // Doubles the value, and maxOf keeps the old value when doubling overflows. For
                // example, 3 becomes 6, while 1_500_000_000 doubles to -1_294_967_296, so it stays
                // 1_500_000_000.
                val max = maxOf(2 * value, value)
                val backoff = owner as Backoff
                // Raises the backoff only if no other thread changed it since value was read, and
                // logs the warning only on that success.
                if (backoff.current.compareAndSet(value, max)) {
                    Backoff.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(backoff.name, max))
                }
            }
            10 -> (target as ClientTransport).run {
                // Starts the reader on the executor, then under the lock lifts the stream limit to
                // Int.MAX_VALUE and starts any streams that were waiting for capacity.
                executor.execute(readTask)
                synchronized(lock) {
                    streamLimit = Int.MAX_VALUE
                    startPendingStreams()
                }
            }
            11 -> (target as ListAutoScroller).run {
                if (animating) {
                    // A pending reset restarts the scroller clock at the current time, with no
                    // stop time set yet.
                    if (needsReset) {
                        needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.lastTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Stops once the ramp after the stop time has fully elapsed or shouldAnimate
                    // returns false; otherwise it scrolls one step and re-posts itself.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDuration || !shouldAnimate()) {
                        animating = false
                    } else {
                        // Sends a single ACTION_CANCEL to the view before scrolling, so the view
                        // abandons the touch gesture in progress.
                        if (needsCancel) {
                            needsCancel = false
                            val now = SystemClock.uptimeMillis()
                            MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0).run {
                                view.onTouchEvent(this)
                                recycle()
                            }
                        }
                        // A lastTime of zero means the scroller was never started, so no time
                        // delta exists.
                        if (scroller.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val f = scroller.valueAt(currentTime)
                        val dt = currentTime - scroller.lastTime
                        scroller.lastTime = currentTime
                        // f * 4 - 4 * f * f equals 4f(1 - f), which peaks at 1 when f is 0.5. For
                        // example, f = 0.5, dt = 16 ms and velocity 2 give 16 * 1 * 2 = 32 pixels.
                        val scrollDistance = dt * (f * 4.0f + -4.0f * f * f) * scroller.velocity
                        listView.scrollListBy(scrollDistance.toInt())
                        // Re-posts this runnable for the next frame, continuing the loop until
                        // animating turns false.
                        view.postOnAnimation(this@TaskRunnable)
                    }
                }
            }
            12 -> (target as EngineLoop).run {
                Thread.currentThread()
                process()
            }
            13 -> (target as SyncCoordinator).dispatch()
            14 -> executeBindings()
            15 -> dispatchLiveData()
            16 -> (target as RequestManager).run { lifecycle.addListener(this) }
            17 -> (target as DragHelper).setDragState(0)
            18 -> (target as SettleTracker).run {
                // Clears the posted flag first, so another settle runnable can be posted while
                // this one runs.
                isPosted = false
                val sheetBehavior = behavior as BottomSheetBehavior<*>
                val dragHelper = sheetBehavior.M
                // Keeps settling toward targetState while the drag helper reports more motion;
                // once settling ends and L equals 2, it calls J with targetState.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    continueSettlingToState(targetState)
                } else if (sheetBehavior.L == 2) {
                    sheetBehavior.J(targetState)
                }
            }
            19 -> ((target as Yc).e as ThreadLocal<Boolean>).set(true)
            20 -> (target as ActionBarController).run {
                // Suspends menu updates during the rebuild and resumes them in finally, so an
                // exception from the callbacks still resumes them. The safe cast means menus other
                // than MenuImpl are rebuilt without suspending.
                val menu = obtainMenu()
                val m = menu as? MenuImpl
                m?.suspendUpdates()
                try {
                    menu.run {
                        clear()
                        // Clears the menu again when the window callback declines to create or
                        // prepare panel 0, leaving that panel empty.
                        if (!windowCallback.onCreatePanelMenu(0, this) || !windowCallback.onPreparePanel(0, null, this)) {
                            clear()
                        }
                    }
                } finally {
                    m?.resumeUpdates()
                }
            }
            21 -> (target as RealtimeConfigUpdater).run {
                // Connects only once the backoff end time has passed; before that, it schedules a
                // retry instead.
                if (isConnectable()) {
                    val metadata = metadataStore.backoffMetadata()
                    val date = Date(System.currentTimeMillis())
                    if (!date.before(metadata.endTime)) {
                        val client = installations as InstallationsClient
                        val idTask = client.id()
                        val tokenTask = client.token()
                        // Waits for both the installation ID and the token, opens the connection
                        // with them, then reports completion through CompletionListener on the
                        // same executor.
                        val allTask = TaskUtils.whenAll(idTask, tokenTask)
                        val connectionTask = allTask.continueWithTask(executor, ConnectionTask(this, idTask, tokenTask, 10))
                        TaskUtils.whenAll(connectionTask).addOnCompleteListener(executor, CompletionListener(this, 19, connectionTask))
                    } else scheduleRetry()
                }
            }
            22 -> (target as CompletionSignal).complete(null)
            23 -> drainTasks()
            24 -> (target as AnimatedStateDrawable).run {
                applyState(true)
                invalidateSelf()
            }
            25 -> delegateWork()
            26 -> (target as ResultSignal).complete(null)
            27 -> (target as StateListView).run {
                // Clears the pending update before refreshing the drawable state, so a later
                // change can schedule a new one.
                pendingStateUpdate = null
                drawableStateChanged()
            }
            28 -> (target as SearchAutoComplete).run {
                // Shows the soft input only while f is set, and clears f afterward so each request
                // shows it once.
                if (f) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
                    f = false
                }
            }
            else -> (target as Toolbar).v()
        }
    }

    /**
     * Clears the pending-rebind flag under this runnable's own monitor and processes the reference
     * queue. It then binds immediately if the root is attached. Otherwise it registers the
     * reattach listener, removing it first so it is never added twice.
     */
    private fun executeBindings() {
        val binding = (target as ViewDataBinding)
        synchronized(this) { binding.mPendingRebind = false }
        ViewDataBinding.processReferenceQueue()
        if (binding.mRoot.isAttachedToWindow()) binding.executePendingBindings()
        else {
            binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
            binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
        }
    }

    /**
     * Takes the pending value and leaves NOT_SET in its place within one lock on mDataLock, then
     * calls setValue outside the lock.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchLiveData() {
        (target as LiveData<Any?>).run {
            val newValue = synchronized(mDataLock) {
                val tmp = mPendingData
                mPendingData = LiveData.NOT_SET
                tmp
            }
            setValue(newValue)
        }
    }

    /**
     * Runs tasks until awaitTaskToRun returns null. If a task throws, this runnable is submitted
     * again to the backend executor before the throwable is rethrown, so draining continues on
     * another thread. When FINE logging is on, start, finish and failure are logged with the time
     * elapsed since startNanos.
     */
    private fun drainTasks() {
        val runner = target as TaskRunner
        while (true) {
            val task = synchronized(runner) { runner.awaitTaskToRun() } ?: return
            val queue = task.queue!!
            val log = TaskRunner.logger.isLoggable(Level.FINE)
            // startNanos stays -1 when logging is off, and it is read only when log is true.
            val startNanos = if (log) {
                System.nanoTime().also {
                    TaskLogger.log(task, queue, "starting")
                }
            } else -1L

            try {
                TaskRunner.runTask(runner, task)
            } catch (throwable: Throwable) {
                try {
                    (runner.backend.executor as ThreadPoolExecutor).execute(this)
                    throw throwable
                } finally {
                    if (log)
                        TaskLogger.log(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos))
                }
            }
            if (log) TaskLogger.log(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos))
        }
    }

    /**
     * Reads the delegate worker's class name from the input data. The work fails if the name is
     * empty, the factory returns null, or no work spec exists for this id. Otherwise it checks
     * constraints for that single spec. If they are met, it starts the delegate and listens to its
     * future on the background executor; if not, it requests a retry.
     */
    private fun delegateWork() {
        target as ConstraintTrackingWorker
        val className = target.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        if (TextUtils.isEmpty(className)) {
            WorkLogger.get().error(ConstraintTrackingWorker.f, "No worker to delegate to.")
            target.d.j(FailureResult())
        } else {
            target.e = target.workerFactory.a(target.applicationContext, className, target.a)
            if (target.e == null) {
                WorkLogger.get().debug(ConstraintTrackingWorker.f, "No worker to delegate to.")
                target.d.j(FailureResult())
            } else {
                val workSpecId = target.id.toString()
                val workSpec = WorkManagerImpl.getInstance(target.applicationContext).database.workSpecDao().getWorkSpec(workSpecId)
                if (workSpec == null) {
                    target.d.j(FailureResult())
                } else {
                    val workConstraintsTracker = WorkConstraintsTracker(target.applicationContext, target.taskExecutor, target)
                    // Tracks only this one work spec, so areAllConstraintsMet reflects this worker
                    // alone.
                    workConstraintsTracker.replace(Collections.singletonList(workSpec))
                    if (workConstraintsTracker.areAllConstraintsMet(target.id.toString())) {
                        WorkLogger.get().debug(ConstraintTrackingWorker.f, "Constraints met for delegate $className")
                        try {
                            // Call delegated worker and store the result future
                            val futureResult = target.e!!.startWork()
                            futureResult.addListener(At(17, target, futureResult, false), target.backgroundExecutor)
                        } catch (throwable: Throwable) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.f, "Delegated worker $className threw exception in startWork.", throwable)
                            // When startWork throws, the outcome is decided under lock b: a true c
                            // requests a retry, and a false c fails the work.
                            synchronized(target.b) {
                                if (target.c) {
                                    WorkLogger.get().debug(ConstraintTrackingWorker.f, "Constraints were unmet, Retrying.")
                                    target.d.j(RetryResult())
                                } else {
                                    target.d.j(FailureResult())
                                }
                            }
                        }
                    } else {
                        WorkLogger.get().debug(ConstraintTrackingWorker.f, "Constraints not met for delegate $className. Requesting retry.")
                        target.d.j(RetryResult())
                    }
                }
            }
        }
    }
}
