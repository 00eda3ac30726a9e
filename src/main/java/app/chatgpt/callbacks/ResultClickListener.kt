/*
 * Routes taps on the image generator result screen to activity actions. The integer code passed at
 * construction picks one branch for each listener instance, and every branch runs with the
 * activity as receiver so it can reach its binding and view model. Code 1 checks the free-image
 * quota before it sends a trimmed, length-capped prompt. Any code not matched above returns the
 * current prompt and style to the caller as a RESULT_OK result and closes the screen.
 */
package app.chatgpt.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsProvider
import app.config.AppConfigManager
import app.config.AppConstants
import app.permission.PermissionUtils
import app.usage.UsageStore
import app.util.AndroidUtils
import com.google.android.gms.internal.measurement.B2_2
import solmenia.app.chatgpt.ui.activities.FullImageActivity
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity

class ResultClickListener(
    private val action: Int, private val activity: ImageGeneratorResultActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {
            when (action) {
                0 -> {
                    finish()
                }
                1 -> {
                    if (UsageStore.instance == null) {
                        // Creates the shared store on first use, so the count read below always
                        // has a store behind it; the 3 is passed through as given.
                        UsageStore.instance = UsageStore(3)
                    }
                    val old = UsageStore.instance!!.getGeneratedImageCount()
                    // Generation is blocked once the stored count reaches the configured free
                    // limit, unless the premium feature is unlocked. For example, with a limit of
                    // 5 and a count of 5 and no unlock, the limit dialog shows and nothing is
                    // sent.
                    if (old >= AppConfigManager.ConfigHelper.getInstance()!!.numberUseImageFree
                        && !PermissionUtils.isUnlocked(AppConstants.premiumFeature)
                    ) {
                        showLimitReached()
                    } else {
                        var prompt = binding.edittextInput.text.trim().toString()
                        // The cap is applied after trimming. A 300-character prompt with a
                        // maxPromptLength of 200 keeps its first 200 characters, and a blank input
                        // becomes empty and sends nothing.
                        if (prompt.length > maxPromptLength) {
                            prompt = prompt.substring(0, maxPromptLength)
                        }
                        if (prompt.isNotEmpty()) viewModel.sendPrompt(this, prompt)
                    }
                }
                2 -> {
                    viewModel.toggleFavorite()
                    val eventName = B2_2.h(40, 27, 0, "zz_toggle_favorite_art_item", "substring(...)")
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                }
                3 -> {
                    // hideKeyboard needs a view, so a new unattached View is used when nothing has
                    // focus.
                    val view = currentFocus ?: View(this)
                    AndroidUtils.hideKeyboard(this, view)
                    binding.edittextInput.clearFocus()
                }
                4 -> {
                    val intent = Intent(this, FullImageActivity::class.java)
                    intent.putExtra("url", viewModel.imageGenerator.url)
                    startActivity(intent)
                }
                // Codes 5, 6 and 7 all go to the same handler.
                5, 6, 7 -> {
                    handleImageAction()
                }
                8 -> {
                    openOptions()
                }
                9 -> handlePrompt(viewModel.imageGenerator.prompt)
                else -> {
                    val intent = Intent()
                    intent.putExtra("prompt", viewModel.imageGenerator.prompt)
                    intent.putExtra("artStyle", viewModel.imageGenerator.style)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
