/*
 * Holds standalone suspending steps: resetting voice playback and cached audio, completing a
 * worker's future, draining a flow, and loading stored assistants into live data. It also reads
 * preferences, awaits a task, forwards flow states to a callback and records a new session id in
 * each subscriber's store. Each step works only on its arguments or on global instances.
 */
package unnamed

import android.util.Log
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.CoroutineWorker
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.cache.model.AssistantRealm
import solmenia.app.chatgpt.model.Assistant
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Stops speech and the old player, deletes audio files on the IO dispatcher, then builds a fresh
 * player with a listener attached.
 */
suspend fun resetPlayer(viewModel: VoiceChatViewModel) {
    viewModel._textToSpeech.stop()
    viewModel.mediaPlayer?.let { player ->
        try {
            // The player is stopped only when it is playing or ready, but it is released in every
            // state, and any error is ignored so the reset continues.
            if (player.isPlaying || player.playbackState == Player.STATE_READY) {
                player.stop()
            }
            player.release()
        } catch (e: Exception) {
        }
    }
    viewModel.mediaPlayer = null
    viewModel.playingIndex = -1

    withContext(Dispatchers.IO) {
        for (file in viewModel.audioFiles) {
            file.delete()
        }
    }
    viewModel.audioFiles.clear()
    viewModel.translationPrefix = null

    // The player is built with the application instance, not a screen context.
    viewModel.mediaPlayer = ExoPlayer.Builder(ChatGPTApplication.getInstance()).build().apply {
        addListener(PlayerStateListener(viewModel))
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun runWork(worker: CoroutineWorker) {
    try {
        // Any throwable, cancellation included, goes to the future instead of being rethrown.
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}

suspend fun collectNoOp(flow: Flow<*>) {
    // Collecting with no action runs the flow to completion for its side effects.
    flow.collect()
}

suspend fun loadAssistants(repository: AssistantRepository) {
    val assistants = ArrayList<Assistant>()
    val realm = Realm.getDefaultInstance()
    // Newest assistants first
    val results = realm.where(AssistantRealm::class.java).findAll()
        .sort("createdDate", Sort.DESCENDING)
    for (item in results) {
        assistants.add(
            Assistant(
                item.id,
                item.prompt,
                item.extraInfo,
                item.tone,
                item.length,
                item.type,
                item.language,
                item.category,
                item.subCategory,
                item.isMostly,
                item.content,
                item.createdDate
            )
        )
    }
    // Closing comes after every result has been copied into plain Assistant objects, because
    // managed Realm objects can't be read once the instance is closed.
    realm.close()
    val list = AssistantRepository.processAssistants(assistants)
    // LiveData's value setter must run on the main thread.
    withContext(Dispatchers.Main) {
        repository.liveData.value = list
    }
}

suspend fun readPreferences(holder: DataStoreHolder): Any {
    // Only the first emission is read, and an empty flow gives an empty map.
    val data = holder.dataStore.store.data.firstOrNull()
    return data?.asMap() ?: emptyMap<Any, Any>()
}

suspend fun awaitTask(holder: TaskHolder): Any? {
    return holder.handle.fetch()
}

suspend fun collectFlowEvents(holder: FlowHolder) {
    holder.state.collect { state ->
        val callback = holder.callback
        // The callback is read again for each state, so a callback replaced mid-collection is used
        // from then on.
        callback.invoke(state.value, state.referer)
    }
}

suspend fun notifySessions(sessionId: String) {
    val map = SessionProvider.getSubscribers()
    val subscribers = map.values
    for (subscriber in subscribers) {
        val details = SessionDetails(sessionId)
        val message = "App Quality Sessions session changed: $details"
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
        val store = subscriber.store
        synchronized(store) {
            // Comparing and persisting under the store's lock means a repeated id is written at
            // most once per store.
            if (store.currentSessionId != sessionId) {
                ResourceCache.persist(store.fileStore, store.sessionId, sessionId)
                store.currentSessionId = sessionId
            }
        }
        Log.d(
            "SessionLifecycleClient",
            "Notified ${LogSource.CRASHLYTICS} of new session $sessionId")
    }
}
