/*
 * Runs one of many small deferred actions, chosen by caseId, by casting target and argument to the
 * types that case expects and acting on them; a caseId paired with the wrong types fails with a
 * ClassCastException when run. The cases cover posting a delayed context task on the main looper,
 * passing recognized text and chat input to fragments, handling a credential change in the sync
 * engine, loading and saving app-check tokens in shared preferences, logging stream headers and
 * stream closes, restarting the remote store when reachability changes, and wrapping runnables or
 * callables so that a permit, a serial queue, a latch or a future is updated after they run. Any
 * caseId not listed is handled as a token change. The three constructor values are the only state,
 * and they are fixed at construction.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log

import androidx.profileinstaller.ProfileInstallerInitializer

import appcheck.AppCheckImpl
import appcheck.StorageHelper
import appcheck.StoredToken
import appcheck.TokenResult
import appcompat.SerialExecutor
import appcore.AppInstance
import auth.User

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.B2_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState

import common.Checks
import components.LazySet
import components.OptionalProvider
import concurrent.CustomThreadFactory
import concurrent.ResultFuture
import core.FirestoreClient
import datatransport.Priority
import enums.IntEnums
import errors.FirestoreErrorCode
import errors.FirestoreException

import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment

import executors.LimitedExecutor
import executors.SemaphoreExecutor
import executors.TimedExecutor
import fonts.TypefaceCallback
import futures.FutureCompleter
import helpers.KeyboardHelper
import app.util.LogTags
import inject.Provider

import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

import local.LocalStore
import local.LocalStoreTask
import model.DocumentKey
import mutation.Mutation
import mutation.MutationBatch
import navigation.ComponentActivity
import navigation.OnBackPressedDispatcher

import org.json.JSONException
import org.json.JSONObject

import parsing.TokenTypes
import recognition.RecognizedText
import remote.AbstractStream
import remote.HeaderFilter
import remote.NetworkReachability
import remote.OnlineStateTracker
import remote.RemoteStore
import remote.StreamState
import reports.ReportQueue
import rpc.AsciiMetadataKey
import rpc.Metadata
import rpc.MetadataKey
import rpc.Status
import streams.StreamHandler
import tasks.TaskCompletionSource
import tokens.TokenListener
import transport.TransportImpl
import transport.TransportRuntime
import util.Logger
import util.Preconditions

/**
 * Runnable that performs one of several small deferred actions, selected by [caseId],
 * on [target] with [argument].
 */
class DispatchTask(
    val target: Any?,
    val caseId: Int,
    val argument: Any?
) : Runnable {

    // Adds the provider to the pending set, or its value to the resolved set once it exists.
    private fun addToLazySet() {
        // Reached from case 19: target must be a LazySet and argument a Provider.
        val lazySet = target as LazySet
        val provider = argument as Provider
        // The null check on actualSet and the add run under the set's own lock as one step, so a
        // provider is either queued in providers or has its value fetched with get() and added,
        // never both.
        synchronized(lazySet) {
            if (lazySet.actualSet == null) {
                lazySet.providers.add(provider)
            } else {
                lazySet.actualSet.add(provider.get())
            }
        }
    }

    /**
     * Each branch assumes its own types for target and argument. Cases 14, 15, 17, 21, 27 and 28
     * catch exceptions or use finally, so the task, permit, queue or latch is updated even when
     * the wrapped work throws.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val handler: Handler
                // From API 28 the handler is built through AsyncHandlers. Older versions use a
                // plain Handler bound to the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    val mainLooper = Looper.getMainLooper()
                    handler = Handler(mainLooper)
                }
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the ContextTask runs
                // 5000 to 5999 ms later. For example, a draw of 437 gives a delay of 5437 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                val context = argument as Context
                handler.postDelayed(ContextTask(context, 0), (nextInt + 5000).toLong())
            }
            1 -> {
                val fragment = target as BaseImportImageTextFragment
                val text = (argument as RecognizedText).text
                // Only the recognized string is passed on, not the RecognizedText object.
                fragment.onTextRecognized(text)
            }
            2 -> {
                val fragment = target as ChatConversationFragment
                val inputData = argument as ChatInputData
                // The pending flag is cleared before the prompt is written into the edit text,
                // even when the prompt turns out to be null.
                fragment.inputDataPending = false
                (fragment.binding as ChatFragmentBinding).layoutInput.edittextInput.setText(inputData.prompt)
                val prompt = inputData.prompt
                // Selection applies only to a non-empty prompt. With prompt "hello world" and
                // select "world", indexOf gives 6 and the range 6 to 11 is selected. If select
                // does not occur in the prompt, nothing is selected. If select is null or empty,
                // the cursor moves to the end.
                if (prompt != null && prompt.length != 0) {
                    val select = inputData.select
                    if (select != null && select.length != 0) {
                        val index = prompt.indexOf(select)
                        if (index >= 0) {
                            (fragment.binding as ChatFragmentBinding).layoutInput.edittextInput
                                .setSelection(index, select.length + index)
                        }
                    } else {
                        (fragment.binding as ChatFragmentBinding).layoutInput.edittextInput.setSelection(prompt.length)
                    }
                    // The view model gets the prompt only when it is non-empty, so an empty prompt
                    // never overwrites its input text.
                    fragment.viewModel.setInputText(prompt)
                }
                val images = inputData.images
                if (images != null && !images.isEmpty()) {
                    val viewModel = fragment.viewModel
                    // Only the first image path is turned into a File and added. Later entries in
                    // the list are ignored.
                    val imagePath = images.first()
                    viewModel.addImage(File(imagePath))
                }
                (fragment.binding as ChatFragmentBinding).layoutInput.edittextInput.requestFocus()
                // The keyboard is shown only while the fragment is attached to an activity. The
                // focus request above happens either way.
                val activity = fragment.activity
                if (activity != null) {
                    KeyboardHelper.showKeyboard(activity)
                }
            }
            3 -> (target as TypefaceCallback).onTypefaceRetrieved(argument as Typeface)
            // Passing false tells the job scheduler that this job needs no reschedule.
            4 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            5 -> {
                val client = target as FirestoreClient
                // The sync engine must already exist. Otherwise hardAssert fails before any user
                // or network state changes.
                Preconditions.hardAssert(client.syncEngine != null, "SyncEngine not yet initialized")
                val user = argument as User
                Logger.log("FirestoreClient", "Credential changed. Current user: %s", 1, user.uid)
                val syncEngine = client.syncEngine
                // Equality with the current user decides whether local state is switched. A
                // repeated credential for the same user skips the switch and can only trigger the
                // network restart below.
                val userChanged = syncEngine.currentUser != user
                syncEngine.currentUser = user
                if (userChanged) {
                    // Fail the tasks still waiting for pending writes of the previous user.
                    val pendingWritesCallbacks = syncEngine.pendingWritesCallbacks
                    // Every task in every entry's list fails with the same exception. Clearing the
                    // map afterwards leaves no callbacks tied to the previous user.
                    for (entry in pendingWritesCallbacks.entries) {
                        for (task in entry.value as List<TaskCompletionSource>) {
                            val code = FirestoreErrorCode.OK
                            task.setException(
                                FirestoreException("'waitForPendingWrites' task is cancelled due to User change.")
                            )
                        }
                    }
                    pendingWritesCallbacks.clear()
                    val localStore = syncEngine.localStore
                    // The batches are read before switchUser, so oldBatches holds the previous
                    // user's mutations. The same call at 203 then returns the new user's batches.
                    val oldBatches = localStore.mutationQueue.getAllMutationBatches()
                    localStore.switchUser(user)
                    // LocalStoreTask cases 0 and 1 each run in their own labelled transaction,
                    // index manager first and mutation queue second, both after the user switch.
                    val startIndexManager = LocalStoreTask(localStore, 0)
                    val persistence = localStore.persistence
                    persistence.runTransaction("Start IndexManager", startIndexManager)
                    persistence.runTransaction("Start MutationQueue", LocalStoreTask(localStore, 1))
                    val newBatches = localStore.mutationQueue.getAllMutationBatches()
                    // Collect the keys touched by the mutations of both users.
                    var changedKeys = DocumentKey.EMPTY_KEY_SET
                    // Keys from the old and new batches go into one set. insert returns the
                    // updated set, so changedKeys is reassigned on every mutation.
                    for (batches in Arrays.asList(oldBatches, newBatches)) {
                        for (batch in batches as List<*>) {
                            for (mutation in (batch as MutationBatch).mutations as List<Mutation>) {
                                changedKeys = changedKeys.insert(mutation.key)
                            }
                        }
                    }
                    localStore.localDocuments.getDocuments(changedKeys)
                    // Snapshots are emitted only after the store has switched users and the
                    // changed keys have been looked up.
                    syncEngine.emitNewSnapshots()
                }
                val remoteStore = syncEngine.remoteStore
                // Streams restart on every credential change, whether or not the user changed, but
                // only when the remote store may use the network.
                if (remoteStore.canUseNetwork) {
                    Logger.log("RemoteStore", "Restarting streams for new credential.", 1)
                    remoteStore.restartNetwork()
                }
            }
            6 -> (target as LocalStore).mutationQueue.setLastStreamToken(argument as com.google.protobuf.k_2)
            7 -> {
                val iterator = (argument as List<*>).iterator()
                if (iterator.hasNext()) {
                    B2_2.y(iterator.next())
                    throw NullPointerException()
                }
            }
            8 -> {
                val appInstance = target as AppInstance
                // The app instance must not be deleted. Its persistence key is part of the
                // preferences file name, so each key keeps its own debug secret.
                appInstance.checkNotDeleted()
                val persistenceKey = appInstance.getPersistenceKey()
                val context = appInstance.context
                Checks.checkNotNull(context)
                Checks.checkNotEmpty(persistenceKey)
                val sharedPreferences = context.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store." + persistenceKey, 0
                )
                // A random UUID is created and saved only when no secret is stored yet, so later
                // runs read back the same value.
                var debugSecret = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null)
                if (debugSecret == null) {
                    debugSecret = UUID.randomUUID().toString()
                    sharedPreferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", debugSecret)
                        .apply()
                }
                // The secret is logged at debug level on every run. It then becomes the result of
                // the TaskCompletionSource passed as argument.
                Log.d(
                    "U4.a",
                    "Enter this debug secret into the allow list in the Firebase Console for your project: " + debugSecret
                )
                (argument as TaskCompletionSource).setResult(debugSecret)
            }
            9 -> {
                val appCheck = target as AppCheckImpl
                val tag = StorageHelper.logger.tag
                val preferences = appCheck.storageHelper.sharedPreferences
                // Both the type name and the token string must be present. If either is missing,
                // nothing is parsed and cachedToken keeps its value.
                val tokenType = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var token: StoredToken? = null
                if (tokenType != null && storedToken != null) {
                    try {
                        // Ordinal 0 is parsed as JSON with deserializeFromJson and ordinal 1 is
                        // taken as a raw token. Any other ordinal is only logged and leaves token
                        // null.
                        val typeIndex = IntEnums.ordinal(TokenTypes.fromName(tokenType))
                        if (typeIndex == 0) {
                            token = StoredToken.deserializeFromJson(storedToken)
                        } else if (typeIndex == 1) {
                            token = StoredToken.fromRawToken(storedToken)
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (e: IllegalArgumentException) {
                        // An unknown type name throws IllegalArgumentException from fromName. Both
                        // stored entries are then removed, so the same pair is not parsed again on
                        // a later load.
                        Log.e(
                            tag,
                            B2_2.q(
                                "Failed to parse TokenType of stored token  with type [", tokenType,
                                "] with exception: "
                            ).append(e.message).toString(), null
                        )
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // cachedToken changes only when parsing produced a token. The task is completed
                // with null after the parse, whether a token was found or not.
                if (token != null) {
                    appCheck.cachedToken = token
                }
                (argument as TaskCompletionSource).setResult(null)
            }
            10 -> {
                val storageHelper = (target as AppCheckImpl).storageHelper
                val token = argument as StoredToken
                val isStoredToken = token is StoredToken
                val preferences = storageHelper.sharedPreferences
                // The token is written as a JSON object with token, receivedAt and expiresIn,
                // stored together with the DEFAULT_APP_CHECK_TOKEN type. On a JSONException the
                // error is logged and serialized is still null when it is written.
                if (isStoredToken) {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var serialized: String? = null
                    try {
                        val json = JSONObject()
                        json.put("token", token.token)
                        json.put("receivedAt", token.receivedAt)
                        json.put("expiresIn", token.expiresIn)
                        serialized = json.toString()
                    } catch (e: JSONException) {
                        Log.e("V4.b", "Could not serialize token: " + e.message)
                    }
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply()
                } else {
                    (preferences.get() as SharedPreferences).edit()
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply()
                }
            }
            11 -> {
                val handler = target as StreamHandler
                val headers = HashMap<String, String>()
                val metadata = argument as Metadata
                val keys: Set<String>
                // Empty metadata yields the shared empty set without building a HashSet. Otherwise
                // each name is decoded and the set is wrapped as unmodifiable.
                if (metadata.size == 0) {
                    keys = Collections.emptySet()
                } else {
                    val size = metadata.size
                    val names = HashSet<String>(size)
                    for (i in 0 until metadata.size) {
                        val bytes = metadata.name(i)
                        // The String(bytes, hibyte) constructor with 0 makes each byte the low
                        // eight bits of a char with zero high bits, which maps ASCII header names
                        // one to one.
                        names.add(java.lang.String(bytes, 0).toString())
                    }
                    keys = Collections.unmodifiableSet(names)
                }
                // Only headers on the logging allow list are reported.
                for (key in keys) {
                    // Names are lowercased with Locale.ENGLISH before matching, so "Content-Type"
                    // matches a lowercase entry. The value is still read with the original key
                    // through an ASCII string key.
                    if (HeaderFilter.LOGGED_HEADERS.contains(key.lowercase(Locale.ENGLISH))) {
                        val marshaller = Metadata.ASCII_STRING_MARSHALLER
                        val validChars = MetadataKey.VALID_CHARS
                        headers.put(key, metadata.get(AsciiMetadataKey(key, marshaller)) as String)
                    }
                }
                // Nothing is logged when no allowed header arrived. The stream is identified by
                // its class name and its identity hash in hex.
                if (!headers.isEmpty()) {
                    val stream = handler.stream as AbstractStream
                    Logger.log(
                        stream.javaClass.simpleName, "(%x) Stream received headers: %s", 1,
                        System.identityHashCode(stream), headers
                    )
                }
            }
            12 -> {
                val handler = target as StreamHandler
                val status = argument as Status
                // An OK status is logged at debug level, any other at warning level with the
                // status included.
                val isOk = status.isOk()
                val stream = handler.stream as AbstractStream
                if (isOk) {
                    Logger.debug(stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    Logger.warn(
                        stream.javaClass.simpleName, "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream), status
                    )
                }
                // The stream must already be started. It is then closed into the Error state with
                // the server status, even when that status is OK.
                Preconditions.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!")
                stream.close(StreamState.Error, status)
            }
            13 -> {
                val remoteStore = target as RemoteStore
                val reachable = NetworkReachability.REACHABLE
                val reachability = argument as NetworkReachability
                // A restart needs canUseNetwork and must not match the known state: reachable with
                // state 2 does not restart, unreachable with state 3 does not restart, and
                // reachable while the state is 3 does restart.
                val isReachable = reachability == reachable
                val onlineStateTracker = remoteStore.onlineStateTracker as OnlineStateTracker
                // Restart only when the reachability change contradicts the known online state.
                if ((!isReachable || !IntEnums.isSame(onlineStateTracker.state, 2))
                    && ((reachability != NetworkReachability.UNREACHABLE
                            || !IntEnums.isSame(onlineStateTracker.state, 3)) && remoteStore.canUseNetwork)
                ) {
                    Logger.log("RemoteStore", "Restarting streams for network reachability change.", 1)
                    remoteStore.restartNetwork()
                }
            }
            14 -> {
                val task = target as TaskCompletionSource
                val callable = argument as Callable<*>
                try {
                    // The return skips the catch path on success. An Exception thrown by call() or
                    // by setResult is set on the task instead.
                    task.setResult(callable.call())
                    return
                } catch (e: Exception) {
                    // The exception is recorded on the task.
                    task.setException(e)
                }
            }
            15 -> {
                val executor = target as SemaphoreExecutor
                // The permit is released after the runnable returns or throws.
                try {
                    (argument as Runnable).run()
                } finally {
                    executor.permits.release()
                }
            }
            16 -> {
                val executor = target as TimedExecutor
                // lastRunTime holds wall-clock milliseconds taken before the runnable starts, so
                // it records when the run began, not when it ended.
                executor.lastRunTime = Date().time
                (argument as Runnable).run()
            }
            17 -> {
                // Like case 15, the semaphore is released in finally, so a runnable that throws
                // still frees its slot.
                val executor = target as LimitedExecutor
                try {
                    (argument as Runnable).run()
                } finally {
                    (executor.semaphore as Semaphore).release()
                }
            }
            18 -> {
                val optionalProvider = target as OptionalProvider
                val provider = argument as Provider
                // A provider can be set only once. Any delegate other than EMPTY means one was
                // already set, and the call throws before any change.
                if (optionalProvider.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock the pending handler is taken and cleared and the
                // delegate is set as one step. The handler runs after the lock is released.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            19 -> addToLazySet()
            20 -> {
                val threadFactory = target as CustomThreadFactory
                // The priority and, when present, the StrictMode policy apply to the current
                // thread before the runnable runs. A null policy leaves the thread's policy as it
                // is.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            21 -> {
                val callable = target as Callable<*>
                val completer = argument as FutureCompleter
                try {
                    // The callable's result completes the completer's future. An Exception from
                    // call() goes to setException instead.
                    val result = callable.call()
                    (completer.future as ResultFuture).set(result)
                } catch (e: Exception) {
                    (completer.future as ResultFuture).setException(e)
                }
            }
            22 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
            23 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            24 -> ShowOperationState.b(target as ShowOperationState, argument as String)
            25 -> ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            26 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            27 -> {
                val task = argument as Runnable
                val executor = target as SerialExecutor
                try {
                    task.run()
                } finally {
                    // scheduleNext is called in finally, so the serial executor moves on to its
                    // next task even if this one throws.
                    executor.scheduleNext()
                }
            }
            28 -> {
                val reportQueue = target as ReportQueue
                // Any exception from the forced upload is caught with no action, so the latch
                // below is counted down in every case and the waiting thread is released.
                try {
                    val transport = reportQueue.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl gets an upload, using its context at HIGHEST priority.
                    // Any other transport logs a warning, and only when WARN (level 5) logging is
                    // enabled for the tag.
                    if (transport is TransportImpl) {
                        val transportContext = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                    } else {
                        val tag = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.")
                        }
                    }
                } catch (e: Exception) {
                }
                (argument as CountDownLatch).countDown()
            }
            else -> {
                // Any caseId not matched above ends here: the token string from the TokenResult is
                // passed to the listener.
                val token = (argument as TokenResult).token
                (target as TokenListener).onTokenChanged(token)
            }
        }
    }
}
