/*
 * Dispatches taps on settings rows by an action code fixed at construction. The actions are: the
 * ads privacy options form, a forward to MainActivity, a purchase re-query, the model chooser with
 * a transition, the output language dialog, a share sheet, a feedback mail, and a store page.
 * Every branch except the forward and the purchase query calls requireContext or requireActivity
 * on its main path, so it expects the fragment to be attached. The share and rate branches look up
 * the package name the same way and build store links from it.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsProvider
import app.colors.ContextColorCompat
import app.compat.PackageInfoCompat
import app.compat.TransitionCompat
import app.dialogs.OutputLanguageDialog
import app.util.StringUtils
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment
import java.util.Locale

class SettingsClickListener(private val fragment: SettingsFragment, private val action: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      // Privacy options form for ads consent
      0 -> {
        // The form is skipped when the fragment is detached, but the analytics event is still
        // sent.
        if (fragment.activity != null) {
          fragment.googleMobileAdsConsentManager.showPrivacyOptionsForm(
            fragment.requireActivity(),
            PrivacyOptionsFormListener()
          )
        }

        // At 27 characters this name is under the 40-character cut and is sent unchanged.
        val msg = "zz_tap_privacy_settings_ads"
        val subStart = 0
        val subEnd = if (40 < msg.length) 40 else msg.length
        val tMessage = msg.substring(subStart, subEnd)
        val bundle = Bundle()
        AnalyticsProvider.instance().firebaseAnalytics.a.f(bundle, null, tMessage, false)
      }
      1 -> {
        // The callback is cast to MainActivity, so any other non-null type throws here.
        val callback = fragment.navigationCallback
        if (callback != null) {
          (callback as MainActivity).onSettingsButtonClicked()
        }
      }
      2 -> {
        fragment.billingClientLifecycle.queryPurchases(true)
      }
      // Model selection screen
      3 -> {
        fragment.startActivity(Intent(fragment.requireContext(), ChooseModelActivity::class.java))
        // API 34 and newer go through TransitionCompat with a resolved color, and older versions
        // pass two animation resource ids to overridePendingTransition.
        if (Build.VERSION.SDK_INT >= 34) {
          TransitionCompat.overrideOpenTransition(
            fragment.requireActivity(),
            ContextColorCompat.getColor(fragment.requireContext(), 2131034215)
          )
        } else {
          fragment.requireActivity().overridePendingTransition(2130772018, 2130772019)
        }
      }
      // Output language picker
      4 -> {
        // Action 1 makes the callback hand the picked Language's localized name to the view
        // model's language holder.
        val dialog = OutputLanguageDialog(SettingsCallback(fragment, 1))
        dialog.show(fragment.parentFragmentManager, dialog.tag)
      }
      // Share the app
      5 -> {
        val context = fragment.requireContext()
        val packageManager = context.packageManager
        // On API 33 and newer the lookup flags come from PackageInfoCompat, and older versions
        // pass 0. Any failure prints the stack trace and yields an empty string.
        val packageName = try {
          if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(context.packageName, PackageInfoCompat.defaultFlags()).packageName
          } else {
            packageManager.getPackageInfo(context.packageName, 0).packageName
          }
        } catch (e: Exception) {
          e.printStackTrace()
          ""
        }
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        // The first placeholder takes a string resource and the second takes the store URL built
        // from the package name.
        intent.putExtra(
          "android.intent.extra.TEXT",
          String.format(
            "The best %1\$s app!\n\nDownload at: %2\$s",
            context.resources.getString(2131886117),
            "https://play.google.com/store/apps/details?id=$packageName"
          )
        )
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, "Share to..."))
      }
      // Feedback e-mail with device details
      6 -> {
        val context = fragment.requireContext()
        // SENDTO with a bare mailto: data URI limits matches to mail handlers, and the recipient
        // and subject come from string resources.
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse("mailto:")
        intent.putExtra("android.intent.extra.EMAIL", arrayOf(context.resources.getString(2131886198)))
        intent.putExtra("android.intent.extra.SUBJECT", context.resources.getString(2131886479))
        // On API 24 and newer the first configured locale's country is used, with "England" when
        // the locale list is empty. Older versions read the single configuration locale.
        val country = if (Build.VERSION.SDK_INT >= 24) {
          if (context.resources.configuration.locales.isEmpty) {
            "England"
          } else {
            context.resources.configuration.locales.get(0).displayCountry
          }
        } else {
          context.resources.configuration.locale.displayCountry
        }
        val resources = context.resources
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val modelLower = model.lowercase(Locale.getDefault())
        val manufacturerLower = manufacturer.lowercase(Locale.getDefault())
        // The comparison lower-cases both names in the default locale. For example, manufacturer
        // "Google" with model "Pixel 7" takes the else branch, giving the capitalized
        // manufacturer, a space, then "Pixel 7". A model already starting with the manufacturer is
        // used alone.
        val deviceName = if (modelLower.startsWith(manufacturerLower)) {
          StringUtils.capitalize(model)
        } else {
          "${StringUtils.capitalize(manufacturer)} $model"
        }
        // The body resource is formatted with the device name, the Android release, the country
        // and the fixed string "1.8.3".
        intent.putExtra(
          "android.intent.extra.TEXT",
          resources.getString(2131886127, deviceName, Build.VERSION.RELEASE, country, "1.8.3")
        )
        // Only ActivityNotFoundException is caught, and it turns into a short toast.
        try {
          context.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }
      }
      // Rate the app: store app first, web page as fallback
      else -> {
        val context = fragment.requireContext()
        val packageManager = context.packageManager
        val packageName = try {
          if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(context.packageName, PackageInfoCompat.defaultFlags()).packageName
          } else {
            packageManager.getPackageInfo(context.packageName, 0).packageName
          }
        } catch (e: Exception) {
          e.printStackTrace()
          ""
        }
        // The market: URI is tried first, and any exception while starting it falls back to the
        // https store page. That second start is not guarded.
        try {
          val intent = Intent("android.intent.action.VIEW")
          intent.data = Uri.parse("market://details?id=$packageName")
          context.startActivity(intent)
        } catch (e: Exception) {
          val intent = Intent("android.intent.action.VIEW")
          intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
          context.startActivity(intent)
        }
      }
    }
  }
}
