package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;

/**
 * State of the settings screen (FragmentSettingsBinding reads every field). Seeded from the stored
 * preferences; SettingsFragment refreshes language, voice and model on each resume.
 */
public final class SettingsViewModel extends ViewModel {
    public final MutableLiveData outputLanguage = new MutableLiveData(LanguageUtil.getCurrentLanguageName());
    public final MutableLiveData outputVoice;
    public final MutableLiveData outputVoiceSpeed;
    public final MutableLiveData seekBarProgress;
    public final MutableLiveData chooseAIModelName;
    public final MutableLiveData chooseAIModelImageName;
    // Premium users get the restore rows hidden.
    public final MutableLiveData isUpgraded = new MutableLiveData(Boolean.FALSE);
    // Shows the "privacy settings for ads" row.
    public final MutableLiveData isEnablePrivacySettingsAds = new MutableLiveData(Boolean.FALSE);
    // Plain fields: the switches read them once per full binding pass.
    public boolean isSendSpeechEnabled;
    public boolean isAutocompleteEnabled;

    public SettingsViewModel() {
        PreferencesHolder pref = preferences();
        outputVoice = new MutableLiveData(pref.getOutputVoice());
        float speed = pref.getTtsSpeed();
        outputVoiceSpeed = new MutableLiveData(speedLabel(speed));
        seekBarProgress = new MutableLiveData(speedToProgress(speed));
        isSendSpeechEnabled = pref.isAutoSendTextSpeechEnabled();
        isAutocompleteEnabled = GoogleAutoComplete.isEnabled();
        String model = AIModelCatalog.getSelectedModelName();
        chooseAIModelName = new MutableLiveData(AIModelCatalog.getDisplayName(model));
        chooseAIModelImageName = new MutableLiveData(AIModelCatalog.getImageName(model));
    }

    /** Stores a new TTS speed picked on the seek bar (0..100, 50 = normal speed). */
    public void setVoiceSpeedProgress(int progress, boolean save) {
        float speed = progressToSpeed(progress);
        outputVoiceSpeed.setValue(speedLabel(speed));
        if (save) {
            seekBarProgress.setValue(progress);
            preferences().putPreference(speed, "tts_speed_key");
        }
    }

    public static PreferencesHolder preferences() {
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        return PreferencesHolder.instance;
    }

    // Progress 0..100 maps to 0.1x..2.0x; 50 is the normal 1.0x.
    public static float progressToSpeed(int progress) {
        return Math.max(0.1f, progress / 50f);
    }

    public static int speedToProgress(float speed) {
        return Math.max(0, Math.min(100, Math.round(speed * 50f)));
    }

    public static String speedLabel(float speed) {
        return String.format(Locale.US, "%.1fx", speed);
    }
}
