/*
 * Supplies shared actions for the app's activities: copying text to the clipboard, opening an
 * upgrade screen, saving a bitmap to the device gallery, and placing a banner ad into a container
 * set by a subclass. Saving starts at saveBitmap. Below API 29, if write-storage permission is
 * missing, it launches permissionRequest and parks the bitmap in PendingImageStore; otherwise it
 * calls saveToGallery directly. Copy and save both end by showing a toast, passing a fixed event
 * name to the analytics object and letting AdManager try to show an ad. updateAdBanner does
 * nothing until adContainer is set, and it reuses one banner view held by AdManager.
 */
package app.chatgpt.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import app.ads.AdListenerCallback
import app.ads.AdManager
import app.ads.AdRequestWrapper
import app.ads.AdSize
import app.ads.AdView
import app.analytics.AnalyticsProvider
import app.compat.CompatActivity
import app.config.AppConfigManager
import app.config.AppConstants
import app.contract.ResultContract
import app.result.ResultLauncher
import app.storage.PendingImageStore
import app.transition.TransitionCompat
import app.util.ContextColorCompat
import app.util.ErrorCallback
import app.util.PermissionUtils
import com.google.android.gms.ads.AdRequest
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity
import java.io.IOException

abstract class BaseActivity : CompatActivity() {
    /**
     * Set by subclasses to the layout that hosts the banner; updateAdBanner skips all work while
     * it is null and later dereferences it with !! on that assumption.
     */
    var adContainer: LinearLayout? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires; saveBitmap launches it with the write-storage permission
     * name.
     */
    val permissionRequest: ResultLauncher =
        registerForActivityResult(
            ResultContract(3),
            ErrorCallback(
                this,
                3
            )
        )

    /**
     * Puts the text on the clipboard as plain-text ClipData labelled "text", then shows a short
     * toast built from a string resource.
     */
    fun copyToClipboard(text: String) {
        (getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("text", text)
        )
        Toast.makeText(
            this,
            getString(2131886184),
            0
        ).show()
        // The ad step is skipped when AdManager has no instance, so copying still works before ads
        // are set up.
        val adManager = AdManager.instance
        if (adManager != null) {
            AdManager.maybeShowAd(
                adManager,
                this
            )
        }
        // The name is cut to at most 40 characters; at 12 characters this one is kept whole, and
        // it is passed with an empty Bundle to the analytics object.
        val replace = "zz_copy_text"
        val substring = replace.substring(
            0,
            if (replace.length < 40) replace.length else 40
        )
        val bundle = Bundle()
        val firebaseAnalytics2 = AnalyticsProvider.getInstance().firebaseAnalytics
        firebaseAnalytics2.a.f(
            bundle,
            null as String?,
            substring,
            false
        )
    }

    /**
     * Picks the upgrade screen from AppConfigManager: an upgradeDesignType of exactly 1 opens
     * UpgradePremiumOptionsActivity, and any other value opens UpgradePremiumActivity. The !!
     * throws if AppConfigManager has no instance.
     */
    fun openUpgradePage() {
        val intent: Intent
        val config = AppConfigManager.getInstance()!!
        intent = if (config.upgradeDesignType == 1L) {
            Intent(this, UpgradePremiumOptionsActivity::class.java)
        } else {
            Intent(this, UpgradePremiumActivity::class.java)
        }
        startActivity(intent)
        // From API 34 the open transition goes through TransitionCompat with a color resource;
        // older versions use overridePendingTransition with an enter and an exit animation
        // resource.
        if (Build.VERSION.SDK_INT >= 34) {
            TransitionCompat.overrideOpenTransition(
                this,
                ContextColorCompat.getColor(this, 2131034215)
            )
        } else {
            overridePendingTransition(2130772018, 2130772019)
        }
    }

    fun saveBitmap(bitmap: Bitmap?) {
        // Storage permission is only checked below API 29; a checkSelfPermission result other than
        // 0 (PERMISSION_GRANTED) means it is missing.
        if (Build.VERSION.SDK_INT < 29 && ContextColorCompat.checkSelfPermission(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != 0
        ) {
            // Keep the bitmap until the permission result arrives
            permissionRequest.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            PendingImageStore.instance.pendingBitmap = bitmap
            return
        }
        saveToGallery(bitmap)
    }

    /**
     * Inserts a new JPEG record into MediaStore, writes the bitmap into it and then reports
     * success; below API 29 the caller must already hold write-storage permission, which
     * saveBitmap checks first.
     */
    fun saveToGallery(bitmap: Bitmap?) {
        val contentResolver = contentResolver
        val contentValues = ContentValues()
        contentValues.put("mime_type", "image/jpeg")
        contentValues.put("date_added", System.currentTimeMillis())
        contentValues.put(
            "datetaken",
            System.currentTimeMillis()
        )
        // relative_path is only added from API 29, so on older versions the record is inserted
        // without it.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(
                "relative_path",
                Environment.DIRECTORY_PICTURES
            )
        }
        // Any failure inside this block, such as a null insert result, a null bitmap reaching !!
        // or an I/O error, is printed and ends the method, so no toast, analytics event or ad
        // follows.
        try {
            val uri: Uri =
                (if (Build.VERSION.SDK_INT >= 29) {
                    contentResolver.insert(
                        MediaStore.Images.Media.getContentUri("external_primary"),
                        contentValues
                    )
                } else {
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                })
                    ?: throw IOException("Failed to create new MediaStore record.")
            // use closes the stream even if compress throws; JPEG quality 100 is the highest
            // setting compress accepts.
            contentResolver.openOutputStream(uri).use { openOutputStream ->
                if (openOutputStream != null) {
                    bitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        openOutputStream
                    )
                }
            }
            // On API 29 and later, setting is_pending to 0 marks the item as finished so other
            // apps can see it.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.clear()
                contentValues.put("is_pending", 0)
                contentResolver.update(
                    uri,
                    contentValues,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // On success a short toast appears, then the 21-character event name, kept whole under the
        // 40 limit, goes to analytics, and then an ad may show if AdManager exists.
        Toast.makeText(
            applicationContext,
            resources.getString(2131886457).toString(),
            0
        ).show()
        val replace = "zz_saved_into_gallery"
        val substring = replace.substring(
            0,
            if (replace.length < 40) replace.length else 40
        )
        val bundle = Bundle()
        val firebaseAnalytics2 = AnalyticsProvider.getInstance().firebaseAnalytics
        firebaseAnalytics2.a.f(
            bundle,
            null as String?,
            substring,
            false
        )
        val adManager = AdManager.instance
        if (adManager != null) {
            AdManager.maybeShowAd(
                adManager,
                this
            )
        }
    }

    /**
     * Fills adContainer with the shared banner, but only for non-premium users. It measures the
     * window width in dp and derives an adaptive AdSize. A new AdView is created and loaded only
     * when none is cached or the cached one is stale, and the container is hidden when consent
     * does not allow ads.
     */
    fun updateAdBanner() {
        var adBannerWidth: Int
        var adView: View? = null
        if (!PermissionUtils.isPremium(AppConstants.Companion) && this.adContainer != null) {
            val adManager = AdManager.instance
            if (adManager != null) {
                // Width in dp is truncated by toInt: a 1080px window at density 2.625 gives 411.
                if (Build.VERSION.SDK_INT > 30) {
                    adBannerWidth =
                        (windowManager.currentWindowMetrics.bounds.width().toFloat() / resources.displayMetrics.density).toInt()
                } else {
                    val defaultDisplay = windowManager.defaultDisplay
                    val displayMetrics = DisplayMetrics()
                    defaultDisplay.getMetrics(displayMetrics)
                    adBannerWidth =
                        (displayMetrics.widthPixels.toFloat() / displayMetrics.density).toInt()
                }
                // Screen extent along the current orientation in dp, or -1 when unknown
                val context = applicationContext
                var screenSize = -1
                if (context != null) {
                    val res = (context.applicationContext ?: context).resources
                    if (res != null) {
                        val metrics = res.displayMetrics
                        if (metrics != null) {
                            val configuration = res.configuration
                            if (configuration != null) {
                                // Orientation 1 is ORIENTATION_PORTRAIT, where the screen height
                                // is used; any other orientation uses the width.
                                screenSize = if (1 == configuration.orientation) {
                                    Math.round(metrics.heightPixels / metrics.density)
                                } else {
                                    Math.round(metrics.widthPixels / metrics.density)
                                }
                            }
                        }
                    }
                }
                val adBannerWidth2: AdSize
                if (screenSize == -1) {
                    // With an unknown screen size the INVALID size is used, and it is still
                    // flagged adaptive on the next step.
                    adBannerWidth2 = AdSize.INVALID
                } else {
                    // Banner height follows the width, capped at 15% of the screen and 90dp, at least 50dp
                    val maxHeight = Math.min(90, Math.round(screenSize * 0.15f))
                    // Portrait example with width 411 and screenSize 891: maxHeight is min(90,
                    // round(133.65)=134)=90, and 411 takes the last branch, round(411/320*50)=64,
                    // so the result is AdSize(411, 64). In landscape with width 891 and screenSize
                    // 411, maxHeight is 62, and round(891/728*90)=110 is cut to 62.
                    val height = when {
                        adBannerWidth > 655 -> Math.round(adBannerWidth / 728.0f * 90.0f)
                        adBannerWidth > 632 -> 81
                        adBannerWidth > 526 -> Math.round(adBannerWidth / 468.0f * 60.0f)
                        adBannerWidth > 432 -> 68
                        else -> Math.round(adBannerWidth / 320.0f * 50.0f)
                    }
                    adBannerWidth2 = AdSize(adBannerWidth, Math.max(Math.min(height, maxHeight), 50))
                }
                adBannerWidth2.isAdaptive = true
                // Without consent to request ads, adView stays null, so the container is hidden
                // further down.
                if (adManager.consentManager.consentInformation.canRequestAds()) {
                    // A banner older than 15 minutes is replaced
                    if (System.currentTimeMillis() - adManager.lastLoadTime.time > 900000L) {
                        adManager.bannerView = null
                    }
                    // A fresh AdView uses this activity as its context. Its setup order is ad unit
                    // id from a string resource, hidden, size set, load started, and the listener
                    // attached only after loadAd.
                    if (adManager.bannerView == null) {
                        adManager.bannerView = AdView(this)
                        val string =
                            adManager.context.resources.getString(2131886111)
                        val adView = adManager.bannerView
                        if (adView != null) {
                            adView.setAdUnitId(string)
                        }
                        val adView2 = adManager.bannerView
                        if (adView2 != null) {
                            adView2.setVisibility(View.GONE)
                        }
                        val builder = AdRequest.Builder()
                        val adRequestWrapper = AdRequestWrapper(builder)
                        val adView3 = adManager.bannerView
                        if (adView3 != null) {
                            adView3.setAdSize(adBannerWidth2)
                        }
                        val adView4 = adManager.bannerView
                        if (adView4 != null) {
                            adView4.loadAd(adRequestWrapper)
                        }
                        val adView5 = adManager.bannerView
                        if (adView5 != null) {
                            adView5.setAdListener(AdListenerCallback(adManager, 0))
                        }
                    }
                    adView = adManager.bannerView
                }
                // A View can have only one parent, and addView throws if it already has one, so
                // the shared banner is first detached from any earlier container.
                if (adView != null) {
                    if (adView.getParent() != null) {
                        (adView.getParent() as ViewGroup).removeView(adView)
                    }
                    val adContainer = this.adContainer
                    adContainer!!.removeAllViews()
                    this.adContainer!!.addView(adView)
                    this.adContainer!!.setVisibility(View.VISIBLE)
                    adView.setVisibility(View.VISIBLE)
                } else {
                    val adContainer2 = this.adContainer
                    adContainer2!!.setVisibility(View.GONE)
                }
            }
        }
    }
}
