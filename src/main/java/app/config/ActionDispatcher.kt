/*
 * Maps an integer dispatch code to one action on an untyped target object, so a single Function0
 * class can serve as many distinct callbacks. Each branch casts target to the type it needs, so a
 * mismatched id and target fails with ClassCastException. Ids 2 and 3 return values (a title list
 * and a NavController); every other branch that returns gives Unit. The compose and image history
 * branches reset in-memory UI state first, then start background work and log an analytics event.
 */
package app.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation

import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.activities.IntroActivity
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment
import solmenia.app.chatgpt.ui.fragments.image.HistoryImageFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics.AnalyticsProvider
import app.chat.ChatViewModel
import app.chat.RelatedQuestionsFetcher
import app.compose.ClearComposeHistoryCoroutine
import app.chatgpt.callbacks.BaseActivity
import app.image.LoadHistoryCoroutine
import app.language.SpeechInputDialogFragment

// Runs one of several callbacks on the captured target, chosen by dispatchId.
class ActionDispatcher(val target: Any?, val dispatchId: Int) : Function0<Any> {
    /**
     * Ids are tested in order from 0 to 11. Any other value, including a negative one, falls
     * through to the image history reset at the end.
     */
    override fun invoke(): Any {
        val activity = target
        if (dispatchId == 0) {
            val activity1 = activity as Activity
            activity1.finishAndRemoveTask()
            System.exit(0)
            // The throw runs only if System.exit returns. It also gives this branch the type
            // Nothing, so no return value is needed.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
        if (dispatchId == 1) {
            val baseActivity = activity as BaseActivity
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package:" URI carries this app's own package name, which makes the settings
                // screen open this app's details page.
                data = Uri.parse("package:${baseActivity.getPackageName()}")
            }
            baseActivity.startActivity(intent)
            return Unit
        }
        if (dispatchId == 2) {
            val intro = activity as IntroActivity
            // The three strings are resolved through the activity, so they follow its current
            // resources and locale.
            return listOf(
                intro.getString(R.string.write_it_all_title),
                intro.getString(R.string.use_it_everywhere_title),
                intro.getString(R.string.option_to_respond_title)
            )
        }
        if (dispatchId == 3) {
            val mainActivity = activity as MainActivity
            // Navigation.findNavController throws IllegalStateException if the view with this id
            // has no NavController attached.
            return Navigation.findNavController(mainActivity, R.id.nav_host_fragment)
        }
        if (dispatchId == 4) {
            (activity as UpgradePremiumActivity).finish()
            return Unit
        }
        if (dispatchId == 5) {
            (activity as UpgradePremiumIntroActivity).dismiss()
            return Unit
        }
        if (dispatchId == 6) {
            (activity as UpgradePremiumOptionsActivity).finish()
            return Unit
        }
        if (dispatchId == 7) {
            (activity as SpeechInputDialogFragment).initRecognizer()
            return Unit
        }
        if (dispatchId == 8) {
            val chatViewModel = activity as ChatViewModel
            // Keeping the Job gives the view model a handle to the fetch, and launching in
            // viewModelScope ties the fetch to that view model's lifetime.
            chatViewModel.relatedQuestionsJob =
                chatViewModel.viewModelScope.launch(block = RelatedQuestionsFetcher(chatViewModel))
            return Unit
        }
        if (dispatchId == 9) {
            (activity as CommonQuestionFragment).importImage(true)
            return Unit
        }
        if (dispatchId == 10) {
            val historyComposeFragment = activity as HistoryComposeFragment
            historyComposeFragment.adapter.items.clear()
            // The list was emptied in place, so the adapter is told that its whole data set
            // changed.
            historyComposeFragment.adapter.notifyDataSetChanged()
            historyComposeFragment.menuItem?.setVisible(false)
            // 0 is View.VISIBLE, so the empty-state layout shows right away, before the background
            // clear finishes.
            historyComposeFragment.binding.layoutEmpty.setVisibility(0)
            // The new IO scope is not bound to the fragment, so the clearing work keeps running
            // after the fragment is gone.
            CoroutineScope(Dispatchers.IO).launch(block = ClearComposeHistoryCoroutine(2))
            // Event names are cut to 40 characters
            val eventName = "zz_clear_all_composes"
            // For example, "zz_clear_all_composes" has 21 characters, so minOf gives 21 and the
            // name is used whole.
            val substring = eventName.substring(0, minOf(40, eventName.length))
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(substring, bundle)
            return Unit
        }
        if (dispatchId == 11) {
            (activity as HomeFragment).importImage(true)
            return Unit
        }
        val historyImageFragment = activity as HistoryImageFragment
        val historyImageViewModel = historyImageFragment.viewModel()
        historyImageViewModel.images.clear()
        historyImageViewModel.isEmptyLiveData.setValue(true)
        historyImageViewModel.loadingLiveData.setValue(true)
        // The cached images and the flags are reset on the main thread first, then the history
        // reload runs on the IO dispatcher.
        historyImageViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadHistoryCoroutine(historyImageViewModel))
        // The !! throws NullPointerException if isHistoryLiveData has no value yet.
        val booleanValue = historyImageViewModel.isHistoryLiveData.getValue()!!
        // A true value logs the history-clear event, and false logs the favorites-clear event.
        if (booleanValue) {
            val eventName2 = "zz_clear_all_images"
            val substring2 = eventName2.substring(0, minOf(40, eventName2.length))
            val bundle2 = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(substring2, bundle2)
        } else {
            val eventName3 = "zz_clear_all_favorite_images"
            val substring3 = eventName3.substring(0, minOf(40, eventName3.length))
            val bundle3 = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(substring3, bundle3)
        }
        return Unit
    }
}
