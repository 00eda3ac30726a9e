package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.LanguageToolsFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment;

/*
 * No-argument callbacks (dialog buttons and the style list's custom chip); the kind picks the branch.
 * - Custom tone dialog of the style list (TranslateStyleAdapter.onEditClick): 2 BusinessFragment,
 *   9 LanguageToolsFragment, 19 SocialMediaFragment, 26 WritingInputFragment. Save runs ClickAction
 *   1, 5, 7 and 10 (an empty text removes the custom tone).
 * - 6 HistoryComposeFragment "clear all" confirmed: empties the list and deletes every stored compose.
 * - 15 RootDetector's dialog: closes the app.
 * - Billing could not connect on a paywall: 22/23 the intro paywalls go on to the main screen,
 *   21/24/25 the upgrade screens (UpgradePremiumActivity, options, switch) close.
 */
public final class ClearComposesListener implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ClearComposesListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 2:
                showCustomToneDialog((Fragment) target, ((BusinessFragment) target).translateStyleAdapter);
                break;
            case 9:
                showCustomToneDialog((Fragment) target, ((LanguageToolsFragment) target).translateStyleAdapter);
                break;
            case 19:
                showCustomToneDialog((Fragment) target, ((SocialMediaFragment) target).translateStyleAdapter);
                break;
            case 26:
                showCustomToneDialog((Fragment) target, ((WritingInputFragment) target).translateStyleAdapter);
                break;
            case 6: {
                HistoryComposeFragment fragment = (HistoryComposeFragment) target;
                // The screen empties first; the stored composes are deleted after.
                fragment.composes.clear();
                fragment.composeAdapter.notifyDataSetChanged();
                if (fragment.clearMenuItem != null) {
                    fragment.clearMenuItem.setVisible(false);
                }
                fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(r -> r.delete(ComposeRealm.class));
                } finally {
                    realm.close();
                }
                logEvent("zz_clear_all_composes");
                break;
            }
            case 15: {
                // The app does not run on a modified OS: the task goes and the process ends.
                Activity activity = (Activity) target;
                activity.finishAndRemoveTask();
                System.exit(0);
                break;
            }
            case 22:
                ((UpgradePremiumIntroActivity) target).openMainActivity();
                break;
            case 23:
                ((UpgradePremiumIntroSwitchActivity) target).openMainActivity();
                break;
            default:
                // 21, 24 and 25: the upgrade screen cannot sell anything, so it closes.
                ((Activity) target).finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * One line for the custom tone, prefilled with the current one, and a Save button. The dialog
     * closes only through Save (ClickAction dismisses it) or outside touches.
     */
    private void showCustomToneDialog(Fragment fragment, TranslateStyleAdapter adapter) {
        Activity activity = fragment.requireActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad / 2, pad, pad / 2);
        EditText editText = new EditText(activity);
        editText.setSingleLine(true);
        editText.setHint(activity.getString(R.string.custom_tone_hint));
        String current = adapter != null ? adapter.customText : null;
        if (current != null) {
            editText.setText(current);
            editText.setSelection(current.length());
        }
        content.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button saveButton = new Button(activity);
        saveButton.setText(activity.getString(R.string.save));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.END;
        content.addView(saveButton, buttonParams);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.custom_tone))
                .setView(content)
                .create();

        View.OnClickListener onSave;
        if (kind == 2) {
            onSave = new ClickAction(editText, (BusinessFragment) fragment, dialog);
        } else if (kind == 9) {
            onSave = new ClickAction(editText, fragment, dialog, 5);
        } else if (kind == 19) {
            onSave = new ClickAction(editText, fragment, dialog, 7);
        } else {
            onSave = new ClickAction(editText, fragment, dialog, 10);
        }
        saveButton.setOnClickListener(onSave);
        dialog.show();
    }

    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
