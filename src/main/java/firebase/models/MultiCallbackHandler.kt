/*
 * Routes several unrelated callback interfaces to one object whose behavior depends on the wrapped
 * `target` and, for the provider callback, on `kind`. Each override casts `target` to the type its
 * callback expects, so a handler built with the wrong target fails with a ClassCastException on
 * first use. The no-argument constructor sets `kind` to 1 with the shared default target. Results
 * leave only by side effects: setting atomic references, filling a product map, forwarding to or
 * finishing a crop activity, or counting down a latch.
 */
package firebase.models

import M3.S_2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.ads.Jn
import com.google.android.gms.internal.ads.Zo
import com.google.android.gms.internal.measurement.B2_2
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import m6.G_2
import m6.H_2

class MultiCallbackHandler : V3.a_2, V3.h_2, D2.d_2, Z5.a_2, f.b_2, o4.j {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor() : super() {
        kind = 1
        val defaultTarget = g9.b_2.d
        target = defaultTarget
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 4 stores the provider's value in the holder's atomic reference; every other kind hands
     * the value to B2_2.y and then clears the holder's reference to null.
     */
    override fun a(provider: Z5.b_2) {
        when (kind) {
            4 -> {
                val holder = target as Zo
                val value = provider.get() as X4.b_2
                (holder.c as AtomicReference<Any?>).set(value)
                return
            }

            else -> {
                val holder = target as Jn
                B2_2.y(provider.get())
                (holder.c as AtomicReference<Any?>).set(null)
                return
            }
        }
    }

    /**
     * Encodes a session event to a string, logs it, and returns its bytes in the charset held by
     * U8.a_2.a.
     */
    override fun apply(value: Any?): Any {
        val event = value as G_2
        val encoded: String = H_2.b.x(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(U8.a_2.a)
    }

    fun b(billingResult: O1.f_2, productDetailsList: ArrayList<*>) {
        val billing = target as z7.g_2
        // Nothing happens unless the result code is zero. A non-empty list is put into the map,
        // keyed by each item's c, with duplicates replaced; this runs under the map's own lock
        // before c.i(true) is called. An empty list only logs an analytics event.
        if (billingResult.b == 0) {
            if (!productDetailsList.isEmpty()) {
                synchronized(billing.d) {
                    for (item in productDetailsList) {
                        val productDetails = item as O1.j
                        billing.d.put(productDetails.c, productDetails)
                    }
                    billing.c.i(true)
                }
            } else {
                val eventName: String = B2_2.h(40, 20, 0, "zz_load_price_failed", "substring(...)")
                val bundle = Bundle()
                val analytics: FirebaseAnalytics = S_2.a().a
                analytics.a.f(bundle, null, eventName, false)
            }
        }
    }

    override fun e(value: Any?) {
        val activityResult = value as f.a_2
        val launcher = target as X2.n_2
        val resultCode: Int = activityResult.a
        val owner = launcher.b as m6.k_2
        // -1 is Activity.RESULT_OK; when the result has no URI, the launcher's stored e is used
        // instead, which may itself be null.
        if (resultCode == -1) {
            val intent: Intent? = activityResult.b
            var data: Uri? = intent?.data
            if (data == null) {
                data = launcher.e as Uri?
            }
            (owner.b as CropImageActivity).q(data)
        } else {
            // Any other code cancels: the crop activity reports result 0 and closes.
            val activity: Activity = owner.b as CropImageActivity
            activity.setResult(0)
            activity.finish()
        }
    }

    override fun j(value: Any?): V3.r_2 {
        return L3.l_2.e(target as i6.e_2)
    }

    override fun w(task: V3.i_2): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
