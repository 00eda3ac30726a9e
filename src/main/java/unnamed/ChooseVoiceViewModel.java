package unnamed;

import android.app.Application;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * View model of ChooseVoiceActivity: the voice language (selectedLocale, its display name in
 * selectedLanguageName) and the TextToSpeech engine whose voices give the language list
 * (VoiceLocaleInitListener kind 0).
 */
public final class ChooseVoiceViewModel extends AndroidViewModel {
    public final Context context;
    public TextToSpeech textToSpeech;
    public final MutableLiveData selectedLocale;
    public final MutableLiveData selectedLanguageName;

    public ChooseVoiceViewModel(Application application) {
        super(application);
        this.context = application;
        // The stored voice language until the engine's list is read.
        this.selectedLocale = new MutableLiveData(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()));
        this.selectedLanguageName = new MutableLiveData(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()).getDisplayName());
    }

    // The engine failed to start or its voices could not be read: US English only.
    public final void onInitFailed(Function1 callback) {
        LanguageUtil.saveLanguageTag("en-US");
        Locale locale = Locale.US;
        selectedLocale.setValue(locale);
        selectedLanguageName.setValue(locale.getDisplayName());
        callback.invoke(CollectionsKt.listOf(locale));
    }

    // Below API 29, when the app's language list cannot be turned into locales.
    public final void loadFallbackLocales(Function1 callback) {
        onInitFailed(callback);
    }

    @Override
    protected void onCleared() {
        TextToSpeech engine = this.textToSpeech;
        if (engine != null) {
            engine.shutdown();
        }
        this.textToSpeech = null;
    }
}
