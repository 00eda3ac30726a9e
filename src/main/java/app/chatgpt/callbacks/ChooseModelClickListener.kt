/*
 * Handles taps on the model-selection screen; each listener carries an action code given at
 * construction. Codes 0 and 1 close the activity, 2 and 4 always select a model, and 3 and every
 * other code select a model only for premium users, opening the upgrade page otherwise. A
 * selection passes the model name to AppPreferences and to the activity's ChooseModelViewModel.
 * Every code from 2 upward also passes a fixed event name to the analytics object, whether or not
 * a selection happened.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsProvider
import app.config.AIModel
import app.config.AppConstants
import app.util.PermissionUtils
import billing.AppPreferences
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity

/**
 * activity may be passed as null, but onClick dereferences it with !!, so a click needs a non-null
 * activity.
 */
class ChooseModelClickListener(activity: ChooseModelActivity?, action: Int) : View.OnClickListener {
    private var activity: ChooseModelActivity? = null
    private var action: Int = 0

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View?) {
        var model: AIModel? = null
        val appConstants = AppConstants.Companion
        val activity: ChooseModelActivity = this.activity!!
        val eventName: String
        when (action) {
            // Codes 0 and 1 only finish the activity: no model changes and no event is sent.
            0, 1 -> {
                activity.finish()
            }

            2 -> {
                model = AIModel.GPT_3_5
                val modelKeyName = model.modelName
                // AppPreferences is created lazily with argument 3 when no shared instance exists;
                // each selecting branch repeats this check.
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                val instance = AppPreferences.instance
                // The model name and the key string "choose_ai_model_key" go to putPreference,
                // then the same name goes to the view model's selectedModel.
                instance!!.putPreference(modelKeyName, "choose_ai_model_key")
                (activity.viewModelLazy.value as ChooseModelViewModel).selectedModel.k(
                    model.modelName
                )
                // Cut to at most 40 characters; at 23 characters this name is kept whole.
                eventName = "zz_tap_change_gpt_third".substring(
                    0, if ("zz_tap_change_gpt_third".length < 40) "zz_tap_change_gpt_third".length else 40)
                val params = Bundle()
                val firebaseAnalytics =
                    AnalyticsProvider.getInstance().firebaseAnalytics
                firebaseAnalytics.a.f(params, null as String?, eventName, false)
            }

            3 -> {
                // A non-premium user is sent to the upgrade page instead of switching to GPT_4,
                // but the event below is still sent.
                if (PermissionUtils.isPremium(appConstants)) {
                    model = AIModel.GPT_4
                    val modelKeyName1 = model.modelName
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences(3)
                    }
                    val instance1 = AppPreferences.instance
                    instance1!!.putPreference(modelKeyName1, "choose_ai_model_key")
                    (activity.viewModelLazy.value as ChooseModelViewModel).selectedModel.k(
                        model.modelName
                    )
                } else {
                    activity.openUpgradePage()
                }
                eventName = "zz_tap_change_gpt_fourth".substring(
                    0,
                    if ("zz_tap_change_gpt_fourth".length < 40) "zz_tap_change_gpt_fourth".length else 40
                )
                val params = Bundle()
                val firebaseAnalytics =
                    AnalyticsProvider.getInstance().firebaseAnalytics
                firebaseAnalytics.a.f(params, null as String?, eventName, false)
            }

            4 -> {
                // GEMINI_1_0_PRO is not gated by premium status, the same as code 2.
                model = AIModel.GEMINI_1_0_PRO
                val modelKeyName = model.modelName
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                val instance = AppPreferences.instance
                instance!!.putPreference(modelKeyName, "choose_ai_model_key")
                (activity.viewModelLazy.value as ChooseModelViewModel).selectedModel.k(
                    model.modelName
                )
                eventName = "zz_tap_change_gemini".substring(
                    0, if ("zz_tap_change_gemini".length < 40) "zz_tap_change_gemini".length else 40
                )
                val params = Bundle()
                val firebaseAnalytics =
                    AnalyticsProvider.getInstance().firebaseAnalytics
                firebaseAnalytics.a.f(params, null as String?, eventName, false)
            }

            else -> {
                // Every code other than 0 to 4 lands here, so any unexpected code selects
                // GEMINI_1_5_PRO for premium users.
                if (PermissionUtils.isPremium(appConstants)) {
                    model = AIModel.GEMINI_1_5_PRO
                    val _modelName = model.modelName
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences(3)
                    }
                    val instance = AppPreferences.instance
                    instance!!.putPreference(_modelName, "choose_ai_model_key")
                    (activity.viewModelLazy.value as ChooseModelViewModel).selectedModel.k(
                        model.modelName
                    )
                } else {
                    activity.openUpgradePage()
                }
                eventName = "zz_tap_change_gemini_pro".substring(
                    0,
                    if ("zz_tap_change_gemini_pro".length < 40) "zz_tap_change_gemini_pro".length else 40
                )
                val params = Bundle()
                val firebaseAnalytics =
                    AnalyticsProvider.getInstance().firebaseAnalytics
                firebaseAnalytics.a.f(params, null as String?, eventName, false)
            }
        }
    }
}
