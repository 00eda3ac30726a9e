package unnamed;

import android.os.Bundle;
import android.widget.CompoundButton;

import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

/**
 * Settings switches: kind 0 autocomplete prompt, kind 1 auto-send of recognized speech. Each keeps
 * the view model in step, stores the value and logs the toggle.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsSwitchListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsViewModel viewModel = fragment.getViewModel();
        String event;
        if (kind == 0) {
            viewModel.isAutocompleteEnabled = isChecked;
            SettingsViewModel.preferences().putPreference(isChecked, "enable_autocomplete_prompt_key");
            event = isChecked ? "zz_enable_autocomplete_prompt" : "zz_disable_autocomplete_prompt";
        } else {
            viewModel.isSendSpeechEnabled = isChecked;
            SettingsViewModel.preferences().putPreference(isChecked, "enable_auto_send_text_speech_key");
            event = isChecked ? "zz_enable_auto_send_text_speech" : "zz_disable_auto_send_text_speech";
        }
        // Event names are capped at 40 characters.
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(event.substring(0, Math.min(40, event.length())), new Bundle());
    }
}
