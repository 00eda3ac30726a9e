package app.ads

import app.callbacks.ConsentCallback
import consentform.ConsentFormError
import consentform.ConsentGatheringListener

/**
 * Listener that fires the complete callback whether or not a form error is passed.
 */
class ConsentFormListener(val onConsentGatheringCompleteListener: ConsentCallback) : ConsentGatheringListener {
    /**
     * formError is ignored; onComplete runs on success and on failure alike.
     */
    override fun onConsentGatheringComplete(formError: ConsentFormError?) {
        onConsentGatheringCompleteListener.onComplete()
    }
}
