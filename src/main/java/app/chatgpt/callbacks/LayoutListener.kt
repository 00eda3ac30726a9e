/*
 * Handles global layout passes for several screens, with the branch chosen by kind and view cast
 * to that screen. Three branches detect the soft keyboard: they compare the window's visible frame
 * with the root view height, and the keyboard counts as open when the covered part exceeds 15%.
 * The premium screens size a filler view from the space left after their measured sections, using
 * dp values converted through densityDpi / 160. Because this runs on every layout pass, each
 * branch must give the same result when repeated.
 */
package app.chatgpt.callbacks

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.view.View
import app.config.AppConfigManager
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment
import helpers.ListUtils
import navigation.FragmentBase

class LayoutListener(
    private val view: Any,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val activity = view as MainActivity
                val bounds = Rect()
                activity.binding.rootView.getWindowVisibleDisplayFrame(bounds)
                val screen = activity.binding.rootView.rootView.getHeight()
                // keyboard is treated as open when it covers more than 15% of the screen
                if (screen - bounds.bottom > 0.15 * screen) {
                    // The first child fragment of the container is taken as the current screen. If
                    // there are no children, currentFragment stays null and nothing is hidden.
                    val container = activity.fragmentHost().findById(R.id.container)
                    val children = container?.childHost()?.store?.all()
                    var currentFragment: FragmentBase? = null
                    if (children != null) {
                        currentFragment = ListUtils.firstOrNull(children) as FragmentBase?
                    }
                    if (currentFragment is CommonQuestionFragment || currentFragment is ChatConversationFragment) {
                        // This branch only hides the bottom navigation and never shows it again.
                        activity.binding.bottomNavView.setVisibility(View.GONE)
                    }
                }
            }
            1 -> {
                val premiumOptions = view as UpgradePremiumActivity
                // This is the space left after the close, reasons and buttons sections. It can be
                // negative when they overflow the content.
                val contentHeight = premiumOptions.binding.layoutContent.getMeasuredHeight() -
                        premiumOptions.binding.layoutClose.getMeasuredHeight() -
                        premiumOptions.binding.layoutReasons.getMeasuredHeight() -
                        premiumOptions.binding.layoutButtons.getMeasuredHeight()
                // The padding is at least 25 dp. At densityDpi 320 the factor is 2, so the minimum
                // is 50 px. At 420 the factor is 2.625, and 65.625 truncates to 65 px.
                var paddingHeight =
                    Math.max(contentHeight, (premiumOptions.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 25.0f).toInt())
                // With subscribing disabled, 15 dp is removed (30 px at densityDpi 320).
                if (AppConfigManager.configHelper.getSharedInstance()!!.disableSubscribe) {
                    paddingHeight -= (premiumOptions.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 15.0f).toInt()
                }
                val params = premiumOptions.binding.viewPadding.layoutParams as LinearLayout.LayoutParams
                params.height = paddingHeight
                premiumOptions.binding.viewPadding.layoutParams = params
            }
            2 -> {
                val premiumIntro = view as UpgradePremiumIntroActivity
                val contentHeight = premiumIntro.binding.layoutContent.getMeasuredHeight() -
                        premiumIntro.binding.layoutClose.getMeasuredHeight() -
                        premiumIntro.binding.layoutReasons.getMeasuredHeight() -
                        premiumIntro.binding.layoutButtons.getMeasuredHeight()
                // The sizing rule is the same as for UpgradePremiumActivity, applied to the intro
                // screen.
                var paddingHeight =
                    Math.max(contentHeight, (premiumIntro.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 25.0f).toInt())
                if (AppConfigManager.configHelper.getSharedInstance()!!.disableSubscribe) {
                    paddingHeight -= (premiumIntro.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 15.0f).toInt()
                }
                val params = premiumIntro.binding.viewPadding.layoutParams as LinearLayout.LayoutParams
                params.height = paddingHeight
                premiumIntro.binding.viewPadding.layoutParams = params
            }
            3 -> {
                val premiumOptions = view as UpgradePremiumOptionsActivity
                val contentHeight = premiumOptions.binding.layoutContent.getMeasuredHeight() -
                        premiumOptions.binding.layoutClose.getMeasuredHeight() -
                        premiumOptions.binding.layoutReasons.getMeasuredHeight() -
                        premiumOptions.binding.layoutButtons.getMeasuredHeight()
                // This screen keeps 70 dp of the leftover space and sets a 40 dp floor. At
                // densityDpi 320 with 500 px left over, 500 - 140 = 360 beats 80, so the padding
                // is 360 px.
                var paddingHeight = Math.max(
                    contentHeight - (premiumOptions.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 70.0f).toInt(),
                    (premiumOptions.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 40.0f).toInt()
                )
                // With subscribing disabled, 95 dp is removed: continuing the example, 360 - 190 =
                // 170 px.
                if (AppConfigManager.configHelper.getSharedInstance()!!.disableSubscribe) {
                    paddingHeight -= (premiumOptions.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160.0f * 95.0f).toInt()
                }
                // Setting layoutParams again is needed to apply the new height.
                val params = premiumOptions.binding.viewPadding.layoutParams as LinearLayout.LayoutParams
                params.height = paddingHeight
                premiumOptions.binding.viewPadding.layoutParams = params
            }
            4 -> {
                val homeFragment = view as HomeFragment
                val bounds = Rect()
                homeFragment.requireBinding().root.getWindowVisibleDisplayFrame(bounds)
                val screen = homeFragment.requireBinding().root.rootView.getHeight()
                // Exactly 15% counts as closed here. A null listener skips the call in both
                // branches.
                if (screen - bounds.bottom > 0.15 * screen) {
                    (homeFragment.listener as MainActivity?)?.setKeyboardShown(true)
                } else {
                    (homeFragment.listener as MainActivity?)?.setKeyboardShown(false)
                }
            }
            else -> {
                val inputFragment = view as InputNewFeatureFragment
                val bounds = Rect()
                inputFragment.binding.root.getWindowVisibleDisplayFrame(bounds)
                val screen = inputFragment.binding.root.rootView.getHeight()
                // This branch acts only when the keyboard covers less than 15%. At exactly 15%
                // neither this branch nor the open case applies.
                if (screen - bounds.bottom < 0.15 * screen) {
                    inputFragment.binding.edittextInput.clearFocus()
                    inputFragment.binding.edittextQuestion.clearFocus()
                    // PDF_SUMMARY and UPLOAD_ASK take the shown file name as input, and every
                    // other feature type takes the typed input. Both texts are trimmed.
                    val input = (if (inputFragment.viewModel().feature.featureType !== FeatureType.PDF_SUMMARY && inputFragment.viewModel().feature.featureType !== FeatureType.UPLOAD_ASK) {
                        inputFragment.binding.edittextInput.text
                    } else {
                        inputFragment.binding.textviewFileName.text
                    }).trim().toString()
                    // While the keyboard stays closed, each layout pass repeats this call with the
                    // current texts.
                    inputFragment.viewModel().updateState(input, inputFragment.binding.edittextQuestion.text.trim().toString(), false)
                }
            }
        }
    }
}
