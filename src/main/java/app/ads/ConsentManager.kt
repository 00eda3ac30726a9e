/*
 * Holds one ConsentManager per process, built from the first Context passed to getInstance. It
 * exposes the consent state that AdManager and AppOpenAdManager check before requesting ads.
 * requestConsentUpdate marks an update as requested, stores the parameters and runs the update
 * task on the components' executor. Success and failure are reported through listeners that wrap
 * the caller's callback, which may be null.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.callbacks.ActivityAction
import app.callbacks.ConsentCallback
import consentsdk.ConsentComponents
import consentsdk.ConsentInformationProvider
import consentsdk.ConsentState
import consentsdk.ConsentUpdateTask
import java.util.concurrent.Executor
import requestparams.RequestParameters

/**
 * Wraps the UMP (User Messaging Platform) ConsentInformation SDK.
 */
class ConsentManager(context: Context) {

    @JvmField
    val consentInformation: ConsentState =
        (ConsentComponents.get(context).informationProvider as ConsentInformationProvider).provide() as ConsentState

    fun requestConsentUpdate(activity: Activity, onComplete: ConsentCallback?) {
        val params = RequestParameters(2)
        val consentInformation = this.consentInformation
        val successListener = ActivityAction(activity, 6, onComplete)
        val failureListener = ConsentCallback(onComplete, 2)
        // The flag is written under the state's own lock, before the parameters are stored and the
        // task is queued.
        synchronized(consentInformation.lock) {
            consentInformation.updateRequested = true
        }
        consentInformation.requestParameters = params
        val components = consentInformation.components
        val task = ConsentUpdateTask(components, activity, params, successListener, failureListener, 0)
        (components.executor as Executor).execute(task)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                instance ?: ConsentManager(context).also { instance = it }
            }
    }
}
