/*
 * Provides the shared behaviour of the app's fragments: a permission check that alerts when
 * anything is missing, a free-use limit gate that sends the user to an upgrade screen or offers a
 * rewarded video, and text sharing with an analytics event. The host activity is cached in
 * onAttach and cleared in onDetach, so every use of mainActivity is null-guarded. checkUsageLimit
 * reads pendingMainActivityAction, which subclasses set, to choose between opening the upgrade
 * screen directly and showing the video-or-upgrade dialog.
 */
package solmenia.app.chatgpt.ui.fragments;

import androidx.fragment.app.Fragment;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

import unnamed.AppRemoteConfig;
import unnamed.ClickListenerAdapter;
import unnamed.DeleteAssistantAction;
import unnamed.FragmentCallback;
import unnamed.AnalyticsProvider;
import unnamed.InterstitialAdManager;
import unnamed.DialogUtils;
import unnamed.MapUtil;
import unnamed.NoOpDialogClickListener;
import unnamed.PermissionCompat;
import unnamed.Permissions;
import unnamed.PreferencesHolder;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only while attached and only when the host is a MainActivity; null at all other times.
     */
    public MainActivity mainActivity;
    public boolean pendingMainActivityAction;

    /**
     * With no arguments the loop never runs, granted stays true and no dialog appears.
     */
    public final void requirePermissions(String... permissions) {
        boolean granted = true;
        for (String item : permissions) {
            // The loop stops at the first permission that is not held, because one missing
            // permission is enough to show the alert.
            if (!PermissionCompat.hasPermission(requireActivity(), item)) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            DialogUtils.showAlertDialog(requireContext(),
                    getString(R.string.permission_needed),
                    getString(R.string.message_permission_authorize),
                    getString(R.string.ok),
                    false, new FragmentCallback(this, 0), null, 160);
        }
    }

    /**
     * Returns true when a free use is left or premium is held. For example, with numberFreeUses 5,
     * a count of 4 passes and a count of 5 fails unless premium is granted. On failure it also
     * steers the user toward upgrading before returning false.
     */
    public final boolean checkUsageLimit() {
        // Lazily creates the shared preferences holder, so the count can be read even before
        // anything else has set it up.
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        PreferencesHolder prefs = PreferencesHolder.fallbackInstance;
        boolean updated = prefs.getCountUseFree() < AppRemoteConfig.pool.get().numberFreeUses
                || MapUtil.isGranted(Permissions.premium);
        if (!updated) {
            // The chat counts the limits met for its review prompt.
            if (this instanceof ChatConversationFragment) {
                ((ChatConversationFragment) this).getViewModel().pendingAction.setValue(true);
            }
            // When the flag is set, the dialog is skipped and the upgrade screen opens directly.
            if (pendingMainActivityAction) {
                if (mainActivity != null) {
                    mainActivity.openUpgrade();
                }
            } else {
                InterstitialAdManager ads = InterstitialAdManager.instance;
                // The watch-video choice is offered only when a rewarded ad is already loaded;
                // otherwise the user falls through to the upgrade screen.
                if (ads != null && ads.rewardedAd != null) {
                    Context context = requireContext();
                    // This cast requires any fragment that reaches this branch to be a
                    // BaseImportImageTextFragment subclass.
                    BaseImportImageTextFragment fragment = (BaseImportImageTextFragment) this;
                    DeleteAssistantAction watchAdAction = new DeleteAssistantAction(1, ads, fragment);
                    FragmentCallback fragmentCallback = new FragmentCallback(fragment, 1);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(null);
                    builder.setMessage(context.getResources().getString(R.string.upgrade_or_watch_video_msg));
                    builder.setCancelable(false);
                    builder.setPositiveButton(context.getResources().getString(R.string.watch_video), new ClickListenerAdapter(watchAdAction, 1));
                    builder.setNegativeButton(context.getResources().getString(R.string.upgrade), new ClickListenerAdapter(fragmentCallback, 2));
                    builder.setNeutralButton(context.getString(R.string.cancel), new NoOpDialogClickListener());
                    AlertDialog alert = builder.create();
                    alert.show();
                    // The buttons exist only after show(), so they are recoloured here; -1, -2 and
                    // -3 are the positive, negative and neutral button ids.
                    Button button = alert.getButton(-1);
                    button.setTextColor(context.getColor(R.color.design_default_color_secondary_variant));
                    Button button2 = alert.getButton(-2);
                    button2.setTextColor(context.getColor(R.color.design_default_color_secondary_variant));
                    Button button3 = alert.getButton(-3);
                    button3.setTextColor(context.getColor(R.color.design_default_color_secondary_variant));
                } else {
                    if (mainActivity != null) {
                        mainActivity.openUpgrade();
                    }
                }
            }
        }
        return updated;
    }

    public final void shareText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_with));
        startActivity(shareIntent);
        // The event name is capped at 40 characters; at 13 characters, "zz_share_text" is kept
        // whole.
        String name = "zz_share_text".substring(0, Math.min(40, 13));
        Bundle params = new Bundle();
        ChatGPTApplication application = ChatGPTApplication.instance;
        AnalyticsProvider provider = AnalyticsProvider.getInstance();
        FirebaseAnalytics firebaseAnalytics = provider.firebaseAnalytics;
        // The event is logged once the chooser has been started, with an empty parameter bundle.
        firebaseAnalytics.delegate.logEvent(params, null, name, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }
}
