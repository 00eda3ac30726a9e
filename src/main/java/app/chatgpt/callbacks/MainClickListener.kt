/*
 * Handles clicks for the main activity's buttons, branching on the type fixed at construction.
 * Type 0 opens the model chooser, with a slide animation on older platforms. Every other type
 * disables the main buttons and forwards a back press to the screen currently shown in the main
 * container.
 */
package app.chatgpt.callbacks

import android.content.Intent
import android.os.Build
import android.view.View
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

class MainClickListener(private val activity: MainActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ChooseModelActivity::class.java
                    )
                )
                // overridePendingTransition is deprecated from API 34, so the slide is applied
                // only below it; on 34 and up the default transition runs.
                if (Build.VERSION.SDK_INT < 34) {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.slide_right_to_left_open_enter,
                        R.anim.slide_right_to_left_open_exit
                    )
                }
            }
            else -> {
                // postValue delivers the disabled state to observers later on the main thread, not
                // before the back handling below runs.
                activity.currentModelFlow.mainButtonsEnabled.postValue(false)
                val frg = activity.supportFragmentManager.findFragmentById(R.id.main_container)
                // The visible screen is the first child of the fragment hosted in main_container.
                // If either lookup finds nothing, the value is null, no fragment handles the
                // press, and the buttons stay disabled.
                val rootFragment = frg?.childFragmentManager?.fragments?.firstOrNull()
                when (rootFragment) {
                        is HomeFragment -> rootFragment.onBackPressed()
                        is ChatConversationFragment -> rootFragment.onBackPressed()
                        is CommonQuestionFragment -> rootFragment.onBackPressed()
                    }
            }
        }
    }
}
