/*
 * Handles taps on the settings screen: the action id fixed at construction selects one branch of
 * onClick, which works on the bound SettingsFragment's context, activity, navigation controller
 * and fields. Branches that call requireContext or requireActivity throw IllegalStateException
 * when the fragment is detached. Fragment fields treated as required, such as the billing and
 * consent managers, raise UninitializedPropertyAccessException while still null.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.ump.UserMessagingPlatform;

import androidx.navigation.fragment.NavHostFragment;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

import java.util.Arrays;
import java.util.Locale;

/**
 * One listener per settings action. actionId picks the branch: 0 share, 1 support mail, 2 back, 3
 * rate, 4 privacy options, 5 upgrade, 6 restore, 7 model screen, 8 output language sheet, anything else
 * voice screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values above 8 or below 0 all fall to the default voice branch.
     */
    public final int actionId;

    public SettingsClickListener(SettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        SettingsFragment settingsFragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    Context context = settingsFragment.requireContext();
                    // Stays empty if the package lookup throws, so the shared link then ends with
                    // an empty id.
                    String packageNameOrEmpty = "";
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        String packageName;
                        // On Tiramisu and later, getPackageInfo takes a flags object from
                        // PackageFlags.none(); older releases take the int 0. Both look up the
                        // app's own package and read back its package name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            packageName = packageManager.getPackageInfo(context.getPackageName(), PackageFlags.none()).packageName;
                        } else {
                            packageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
                        }
                        packageNameOrEmpty = packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.intent.action.SEND");
                    // %1$s is filled with the app_name string and %2$s with the store link built
                    // from the package name; copyOf only copies the two-element argument array.
                    localIntent.putExtra("android.intent.extra.TEXT",
                            String.format("The best %1$s app!\n\nDownload at: %2$s",
                            Arrays.copyOf(new Object[]{context.getResources().getString(R.string.app_name),
                            "https://play.google.com/store/apps/details?id=".concat(packageNameOrEmpty)}, 2)));
                    localIntent.setType("text/plain");
                    // The chooser intent lets the user pick which app receives the plain text.
                    context.startActivity(Intent.createChooser(localIntent, "Share to..."));
                    return;
                }
            case 1:
                {
                    String[] recipients = new String[1];
                    Context context = settingsFragment.requireContext();
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    // A single recipient, the support address from resources, fills the EMAIL
                    // extra, which takes a string array.
                    recipients[0] = context.getResources().getString(solmenia.ai.chatbot.chatgpt.R.string.email_support);
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT",
                            context.getResources().getString(solmenia.ai.chatbot.chatgpt.R.string.subject_email));
                    // From API 24 the first locale of the configuration gives the display country,
                    // with England used when the locale list is empty; older releases read the
                    // single locale field.
                    String country = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? context.getResources().getConfiguration().getLocales().isEmpty() ? "England"
                            : context.getResources().getConfiguration().getLocales().get(0).getDisplayCountry()
                            : context.getResources().getConfiguration().locale.getDisplayCountry();
                    Resources resources = context.getResources();
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // Both names are lowered with the default locale so the prefix test ignores
                    // case; for example, manufacturer acme with model Acme X1 gives Acme X1, while
                    // model Z9 gives Acme Z9.
                    String modelLower = model.toLowerCase(Locale.getDefault());
                    String manufacturerLower = manufacturer.toLowerCase(Locale.getDefault());
                    // avoid repeating the manufacturer when the model name already starts with it
                    String deviceName = StringsKt.startsWith(modelLower, manufacturerLower, false)
                            ? StringsKt.capitalize(model)
                            : StringsKt.capitalize(manufacturer) + " " + model;
                    // body_email is a format string that takes, in order, the device name, the OS
                    // release, the country and a fixed app version string.
                    intent.putExtra("android.intent.extra.TEXT",
                            resources.getString(solmenia.ai.chatbot.chatgpt.R.string.body_email,
                            deviceName, Build.VERSION.RELEASE, country, "1.9.6"));
                    // Only ActivityNotFoundException is caught; it becomes a short toast, and any
                    // other exception from startActivity propagates.
                    try {
                        context.startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 2:
                // Moves up one level in the fragment's navigation graph.
                NavHostFragment.findNavController(settingsFragment).navigateUp();
                return;
            case 3:
                {
                    Context context = settingsFragment.requireContext();
                    // Same package-name lookup as the share branch; on failure both store links
                    // end with an empty id.
                    String packageNameOrEmpty = "";
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        String packageName;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            packageName = packageManager.getPackageInfo(context.getPackageName(), PackageFlags.none()).packageName;
                        } else {
                            packageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
                        }
                        packageNameOrEmpty = packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The market scheme targets an installed store app; any exception from
                    // starting it, not only a missing handler, leads to the web page fallback,
                    // whose own failure is not caught.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("market://details?id=".concat(packageNameOrEmpty)));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // no store app, fall back to the web page
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageNameOrEmpty)));
                        context.startActivity(intent);
                    }
                    return;
                }
            case 4:
                {
                    // The privacy form needs an attached activity; without one, the branch skips
                    // the form but still logs the analytics event below.
                    if (settingsFragment.getActivity() != null) {
                        // throwUninitialized throws; the throw null only marks the branch as not
                        // returning.
                        if (settingsFragment.googleMobileAdsConsentManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                            throw null;
                        }
                        // UMP shows the privacy options form; its dismissal (or a form error) needs
                        // no handling here.
                        UserMessagingPlatform.showPrivacyOptionsForm(settingsFragment.requireActivity(), formError -> {
                        });
                    }
                    // Keeps at most 40 characters of the event name; here the name has 27, so
                    // Math.min yields 27 and the whole name is kept.
                    String eventName = "zz_tap_privacy_settings_ads".substring(0, Math.min(40, 27));
                    Bundle bundle = new Bundle();
                    // The analytics instance comes from the AnalyticsProvider singleton and must
                    // already be set; otherwise the uninitialized-property exception is thrown and
                    // nothing is logged.
                    FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    // Logs the event with an empty parameter bundle.
                    analytics.delegate.logEvent(bundle, null, eventName, false);
                    return;
                }
            case 5:
                {
                    MainActivity mainActivity = settingsFragment.mainActivity;
                    // No upgrade screen opens when the fragment has no MainActivity reference.
                    if (mainActivity != null) {
                        mainActivity.openUpgrade();
                    }
                    return;
                }
            case 6:
                {
                    // The billing manager must be set before a restore tap; the restore itself is
                    // delegated with the flag true.
                    BillingManager billingManager = settingsFragment.billingClientLifecycle;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                        throw null;
                    }
                    billingManager.restorePurchases(true);
                    return;
                }
            case 7:
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), ChooseModelActivity.class));
                // From API 34 the activity window is colored transparent through WindowUtils;
                // earlier releases instead apply a slide-up enter and a stay exit animation to the
                // new screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    WindowUtils.setColor(settingsFragment.requireActivity(),
                            settingsFragment.requireContext().getColor(solmenia.ai.chatbot.chatgpt.R.color.colorTransparent));
                } else {
                    settingsFragment.requireActivity().overridePendingTransition(solmenia.ai.chatbot.chatgpt.R.anim.slide_up,
                            solmenia.ai.chatbot.chatgpt.R.anim.stay);
                }
                return;
            case 8:
                {
                    // The output language sheet stores the pick; the callback shows it.
                    LanguageBottomSheet sheet = new LanguageBottomSheet(false, new SettingsFragmentCallback(settingsFragment, 1));
                    // The sheet's own tag is used as its fragment tag.
                    sheet.show(settingsFragment.getParentFragmentManager(), sheet.getTag());
                    return;
                }
            default:
                // Same launch and transition handling as the model screen branch, here for the
                // voice screen.
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), ChooseVoiceActivity.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    WindowUtils.setColor(settingsFragment.requireActivity(),
                            settingsFragment.requireContext().getColor(solmenia.ai.chatbot.chatgpt.R.color.colorTransparent));
                } else {
                    settingsFragment.requireActivity().overridePendingTransition(solmenia.ai.chatbot.chatgpt.R.anim.slide_up,
                            solmenia.ai.chatbot.chatgpt.R.anim.stay);
                }
                return;
        }
    }
}
