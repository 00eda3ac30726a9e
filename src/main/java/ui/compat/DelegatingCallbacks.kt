/*
 * Adapts one `delegate` object to many callback interfaces, and each override casts it to the type
 * its callback needs. These cover settings JSON parsing, popup and action menu events, permission
 * results, window insets, and ad and error callbacks. The cast happens at call time, so the
 * delegate passed to a constructor must match whichever callbacks are actually used. The
 * no-argument constructor leaves it null, and every cast then fails until it is assigned. The menu
 * hover code posts delayed work tagged with the menu so that the close callback can cancel it.
 */
package ui.compat

import E4.e_2
import E4.g_2

import K3.d4_2

import M8.l_2

import U.B0_2
import U.I_2
import U.X_2
import U.q0_2
import U.r0_2
import U.r_2
import U.s0_2
import U.t0_2
import U.w_2

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.internal.ads.Mb

import g0.b_2

import i.E_2

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import o.k_2
import o.m_2

import o5.c_2
import o5.d_2
import o5.f_2

import org.json.JSONException
import org.json.JSONObject

import p.G0_2
import p.Z0_2
import p.j1_2
import p.k1_2
import p.o_2

import p0.J_2
import p0.O_2

import z4.j

class DelegatingCallbacks : b_2, w_2, g7.b_2, G0_2, k_2, f.b_2, u5.a_2, e_2 {
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : super() {
        this.delegate = delegate
    }

    constructor(produceNewData: l_2) : super() {
        this.delegate = produceNewData
    }

    constructor()

    /**
     * Builds a value through the delegate's a() and wraps it with j; the created value must be a
     * z4.e_2.
     */
    override fun a(): Any {
        val created = (delegate as g_2).a()
        return j(created as z4.e_2)
    }

    /**
     * Only settings_version 3 uses f_2(0); any other version logs an error and falls back to
     * o5.b_2. A missing or non-integer settings_version makes getInt throw JSONException before a
     * transform is chosen.
     */
    @Throws(JSONException::class)
    fun b(json: JSONObject): c_2 {
        val settingsVersion: Int = json.getInt("settings_version")
        val transform: d_2
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                    ". Using default settings values.",
                null
            )
            transform = o5.b_2()
        } else {
            transform = f_2(0)
        }
        return transform.c(delegate as u6.a_2, json)
    }

    /**
     * Cancels any hover action that f posted for this menu, since those actions use the menu as
     * their token.
     */
    override fun c(menu: m_2, item: MenuItem) {
        (delegate as o.g_2).g.removeCallbacksAndMessages(menu)
    }

    /**
     * Each entry of the toolbar's O.b list is offered the item in turn, stopping at the first that
     * accepts it. Only if none accepts is the item forwarded to the toolbar's Q listener. Returns
     * false when the action menu has no H listener or nothing handled the item.
     */
    override fun d(menu: m_2, item: MenuItem): Boolean {
        val clickListener: o_2? = (delegate as ActionMenuView).H
        var handled = false
        if (clickListener != null) {
            val toolbar = (clickListener as m4.b_2).a as Toolbar
            var providerHandled = false
            val iterator = toolbar.O.b.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as r_2).a(item)) {
                    providerHandled = true
                    break
                }
            }
            val itemHandled: Boolean
            if (providerHandled) {
                itemHandled = true
            } else {
                val menuItemClickListener: Z0_2? = toolbar.Q
                itemHandled = if (menuItemClickListener != null) {
                    ((menuItemClickListener as O1.b_2).b as E_2).b.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (itemHandled) {
                handled = true
            }
            return handled
        }
        return handled
    }

    /**
     * Splits the map of permission to granted flag into parallel arrays, with 0 for granted and -1
     * for denied; for example, {CAMERA=true, MIC=false} gives [0, -1]. The arrays depend on the
     * map's keys and values iterating in the same order.
     */
    override fun e(result: Any?) {
        val map = result as Map<*, *>
        val permissions = map.keys.map { it as String }.toTypedArray()
        val grantValues = ArrayList(map.values)
        val grantResults = IntArray(grantValues.size)
        for (index in grantValues.indices) {
            grantResults[index] = if (grantValues[index] as Boolean) 0 else -1
        }
        val fragmentManager = delegate as O_2
        // Each result consumes the oldest pending request from E. With none pending, the result is
        // only logged. A request whose fragment can no longer be found by its stored who string is
        // logged and dropped.
        val launchedInfo = fragmentManager.E.pollFirst() as J_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this)
        } else {
            val fragmentStore: Mb = fragmentManager.c
            val fragmentWho: String = launchedInfo.a
            val fragment = fragmentStore.i(fragmentWho)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentWho)
            } else {
                fragment.onRequestPermissionsResult(launchedInfo.b, permissions, grantResults)
            }
        }
    }

    // Posts the handling of the hovered item's menu after a short delay
    override fun f(menu: m_2, item: o.o_2) {
        val popup = delegate as o.g_2
        val handler: Handler = popup.g
        // Clearing every pending message first means only the most recently hovered item keeps a
        // delayed action.
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.i
        val size = menuInfos.size
        var index = 0
        // Matches by identity, not equality; if no entry holds this menu, nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menuInfos[index] as o.f_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo: o.f_2? = if (index < menuInfos.size) menuInfos[index] as o.f_2 else null
        val action = d4_2(this, nextInfo, item, menu, 22, false)
        // Uptime rather than wall-clock time keeps the 200 ms delay unaffected by clock changes.
        val uptime: Long = SystemClock.uptimeMillis() + 200L
        popup.g.postAtTime(action, menu, uptime)
    }

    override fun g(exception: g0.a_2): Any? {
        return (delegate as l_2).invoke(exception)
    }

    // Updates the content margins and the status bar guard view, then dispatches the adjusted insets
    override fun n(
        view: View,
        insets: B0_2,
    ): B0_2 {
        // originalTop keeps the incoming top inset, so the end can tell whether adjustedTop
        // changed and new insets must be built.
        var result: B0_2 = insets
        val originalTop: Int = insets.d()
        val decor = delegate as i.w_2
        var adjustedTop: Int = insets.d()
        val contentView: View? = decor.C
        var showGuard: Boolean
        if (contentView != null && contentView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams: ViewGroup.MarginLayoutParams =
                decor.C.layoutParams as ViewGroup.MarginLayoutParams
            var marginsChanged: Boolean
            // While the content is shown, its margins follow the insets as fitted by the decor's H
            // group; otherwise only a nonzero top margin is reset to 0 and the guard is hidden.
            if (decor.C.isShown) {
                // The two rects are allocated once and then reused on later inset passes.
                if (decor.E0 == null) {
                    decor.E0 = Rect()
                    decor.F0 = Rect()
                }
                val rect: Rect = decor.E0
                val rect2: Rect = decor.F0
                rect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val viewGroup: ViewGroup = decor.H
                // Below API 29, View.computeFitSystemWindows is looked up by reflection only once,
                // guarded by the k1_2.a flag. If the lookup or call fails, the failure is only
                // logged and rect keeps the raw insets.
                if (Build.VERSION.SDK_INT >= 29) {
                    j1_2.a(viewGroup, rect, rect2)
                } else {
                    if (!k1_2.a) {
                        k1_2.a = true
                        try {
                            k1_2.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            if (!k1_2.b.isAccessible) {
                                k1_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = k1_2.b
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top: Int = rect.top
                val left: Int = rect.left
                val right: Int = rect.right
                val rootInsets: B0_2? = X_2.h(decor.H)
                val guardLeft: Int = if (rootInsets != null) rootInsets.b() else 0
                val guardRight: Int = if (rootInsets != null) rootInsets.c() else 0
                // marginsChanged decides whether layoutParams is reassigned below, which is what
                // makes the content relayout.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    marginsChanged = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context: Context = decor.k
                // The guard is created lazily and hidden, and only when the fitted top is
                // positive. It is MATCH_PARENT wide, as tall as the top margin, and pinned
                // top-left by gravity 51. An existing guard is resized only when its height or
                // side margins drift.
                if (top > 0 && decor.K == null) {
                    decor.K = View(context)
                    decor.K.visibility = 8
                    val layoutParams: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    layoutParams.leftMargin = guardLeft
                    layoutParams.rightMargin = guardRight
                    decor.H.addView(decor.K, -1, layoutParams)
                } else {
                    val guardView: View? = decor.K
                    if (guardView != null) {
                        val guardParams: ViewGroup.MarginLayoutParams =
                            guardView.layoutParams as ViewGroup.MarginLayoutParams
                        val height: Int = guardParams.height
                        val topMargin: Int = marginLayoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = guardLeft
                            guardParams.rightMargin = guardRight
                            decor.K.layoutParams = guardParams
                        }
                    }
                }
                val guardView: View? = decor.K
                showGuard = guardView != null
                // The color is chosen only while the guard is not yet visible: one color resource
                // when system UI flag 0x2000 is set, another otherwise.
                if (showGuard && guardView!!.visibility != 0) {
                    val statusGuard: View = decor.K
                    statusGuard.setBackgroundColor(
                        if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0) I.j.b(context, 2131034118)
                        else I.j.b(context, 2131034117)
                    )
                }
                // Unless the decor's P flag is set, an existing guard absorbs the top inset, so
                // the top passed on becomes 0.
                if (!decor.P && showGuard) {
                    adjustedTop = 0
                }
            } else {
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0
                    marginsChanged = true
                } else {
                    marginsChanged = false
                }
                showGuard = false
            }
            if (marginsChanged) {
                decor.C.layoutParams = marginLayoutParams
            }
        } else {
            showGuard = false
        }
        val statusGuard: View? = decor.K
        if (statusGuard != null) {
            // 0 shows the guard and 8 (View.GONE) hides it, so an existing guard always ends up
            // matching showGuard.
            statusGuard.visibility = if (showGuard) 0 else 8
        }
        // New insets are built only when the top changed. For example, (left 0, top 63, right 0,
        // bottom 0) with a guard and P false becomes (0, 0, 0, 0). The builder class depends on
        // the SDK level: 30+, 29, or older.
        if (originalTop != adjustedTop) {
            val left: Int = insets.b()
            val right: Int = insets.c()
            val bottom: Int = insets.a()
            val sdk: Int = Build.VERSION.SDK_INT
            val builder: t0_2 = if (sdk >= 30) s0_2(insets) else if (sdk >= 29) r0_2(insets) else q0_2(insets)
            builder.g(M.f_2.b(left, adjustedTop, right, bottom))
            result = builder.b()
        }
        // The result passes through I_2.b for the view; if a different platform object comes back,
        // it is wrapped again, otherwise result is kept as is.
        val platformInsets: WindowInsets? = result.f()
        if (platformInsets != null) {
            val dispatchedInsets: WindowInsets = I_2.b(view, platformInsets)
            if (dispatchedInsets != platformInsets) {
                result = B0_2.g(view, dispatchedInsets)
            }
        }
        return result
    }

    /**
     * Stores the request's b under the key from its c, replacing any earlier entry for that key; a
     * null key or value makes the concurrent map throw.
     */
    override fun onAdLoaded() {
        val request = delegate as h3.j
        ((request.d as i7.a_2).b as ConcurrentHashMap<Any?, Any?>).put((request.c as g7.c_2).a, request.b as j7.e_2)
    }

    /**
     * Wraps the message in a plain Exception for the delegate's a, whereas a(String) below passes
     * its string to the delegate's b.
     */
    override fun onError(message: String) {
        val exception = Exception(message)
        (delegate as V3.j).a(exception)
    }

    override fun r(menu: m_2) {
        // With no C callback set on the action menu, the call does nothing.
        val callback: k_2? = (delegate as ActionMenuView).C
        if (callback != null) {
            callback.r(menu)
        }
    }

    override fun a(value: String) {
        (delegate as V3.j).b(value)
    }
}
