/*
 * Lets the user pick an output voice from a two-column grid and an output language. onCreate marks
 * the voice whose id equals the saved output voice and hands the list and that id to the adapter.
 * It then loads the locales offered for output. On API 29 and above, a TextToSpeech engine stored
 * in the view model reports them through its init listener. Older versions build them from the
 * app's language lists and choose one at once. mediaPlayer and voiceName hold the current
 * playback; stopPlayback releases them, and onDestroy calls it so no player outlives the screen.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Language;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.ApiCompatHelper;
import unnamed.ChatInputHelper;
import unnamed.ChooseVoiceActivityCallback;
import unnamed.ChooseVoiceBinding;
import unnamed.ChooseVoiceViewModel;
import unnamed.GridSpacingDecoration;
import unnamed.LanguageUtil;
import unnamed.ActivityViewModelSupplier;
import unnamed.PreferencesHolder;
import unnamed.PresentationHandler;
import unnamed.ReverseOrder;
import unnamed.VoiceCallback;
import unnamed.VoiceClickListener;
import unnamed.VoiceItem;
import unnamed.VoiceListAdapter;
import unnamed.VoiceLocaleInitListener;
import unnamed.VoiceRepository;

public final class ChooseVoiceActivity extends PresentationHandler {

    public ChooseVoiceBinding binding;
    public VoiceItem selectedVoice;
    public List voices;
    public final ViewModelLazy viewModel;
    public MediaPlayer mediaPlayer;
    public String voiceName;
    public static final int defaultVoice = 0;

    public ChooseVoiceActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseVoiceViewModel.class), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 2));
    }


    /**
     * Stops the player only if it is still playing but always releases it, then clears both fields
     * so nothing keeps a released player. A second call finds null and only clears the fields
     * again.
     */
    public final void stopPlayback() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }

        this.mediaPlayer = null;
        this.voiceName = null;
    }

    @Override
    public final void finish() {
        super.finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.overrideVoiceEnterTransition(this, getColor(R.color.colorTransparent));
            ApiCompatHelper.overrideVoiceExitTransition(this, getColor(R.color.colorTransparent));
        }

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat decorViewHolder = new SoftwareKeyboardControllerCompat(decorView);
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, decorViewHolder)
                : new WindowInsetsControllerCompat.Impl20(window, decorViewHolder)).setAppearanceLightStatusBars(!ChatInputHelper.isNightMode(this));

        ChooseVoiceBinding binding = ChooseVoiceBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(this.binding.getRoot());

        // set view model
        this.binding.setViewModel((ChooseVoiceViewModel) this.viewModel.getValue());
        this.binding.setLifecycleOwner(this);

        // init recycler view
        this.binding.recyclerViewVoices.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.recyclerViewVoices.addItemDecoration(new GridSpacingDecoration(2, 16));
        // With no item animator, rebound items change without the default change animation.
        this.binding.recyclerViewVoices.setItemAnimator(null);

        // Creates the shared preferences holder on first use.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        PreferencesHolder preferencesHolder = PreferencesHolder.instance;
        String voiceId = preferencesHolder.getOutputVoice();
        List allVoices = (List) VoiceRepository.instance.getVoiceData().voices;

        VoiceItem matchingVoice = null;
        // Finds the first voice whose id equals the saved id. selectedVoice stays null when none
        // matches, for example when the saved voice is not among the repository's voices.
        for (Object item : allVoices) {
            VoiceItem voice = (VoiceItem) item;
            if (voice.id.equals(voiceId)) {
                matchingVoice = voice;
                break;
            }
        }
        selectedVoice = matchingVoice;

        VoiceCallback fallbackSelect = new VoiceCallback(this, allVoices);
        VoiceListAdapter adapter = new VoiceListAdapter(allVoices, fallbackSelect, voiceId);
        this.binding.recyclerViewVoices.setAdapter(adapter);


        binding.layoutOutputLanguage.setOnClickListener(new VoiceClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new VoiceClickListener(this, 1));
        binding.btnClose.setOnClickListener(new VoiceClickListener(this, 2));

        ChooseVoiceViewModel voiceViewModel = (ChooseVoiceViewModel) this.viewModel.getValue();
        ChooseVoiceActivityCallback onLocalesLoaded = new ChooseVoiceActivityCallback(this, 0);
        // The engine uses the application context, so it does not hold on to this activity.
        Context applicationContext = voiceViewModel.context.getApplicationContext();
        ArrayList<Locale> locales = new ArrayList<>();
        // The listener gets the still-empty locales list and the callback. The early return leaves
        // all the code below to versions under API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            voiceViewModel.textToSpeech = new TextToSpeech(applicationContext, new VoiceLocaleInitListener(voiceViewModel, onLocalesLoaded, locales, 0));
            return;
        }

        // older versions: build the locale list from the languages the app knows
        try {
            ArrayList<Locale> candidates = new ArrayList<>();
            for (Object languageItem : LanguageUtil.allLanguages) {
                Language language = (Language) languageItem;
                Locale locale = null;
                try {
                    // A locale is kept when any supported language key starts with its language
                    // code, compared case-sensitively. For example, a key of "pt-BR" yields "pt"
                    // and is kept if a supported key such as "pt" or "pt-PT" exists.
                    Locale candidate = Locale.forLanguageTag(language.getKey());
                    String languageCode = candidate.getLanguage();
                    for (Object supportedItem : LanguageUtil.supportedLanguages) {
                        if (StringsKt.startsWith(((Language) supportedItem).getKey(), languageCode, false)) {
                            locale = candidate;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // a language that cannot be turned into a locale is skipped
                }
                // An exception for one language leaves locale null, so only that language is
                // dropped and the loop goes on.
                if (locale != null) {
                    candidates.add(locale);
                }
            }
            // The LinkedHashSet drops duplicate locales while keeping first-seen order, and the
            // list is then sorted with the ReverseOrder comparator. An empty result falls back to
            // Locale.US alone.
            locales.addAll(CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet<>(candidates)), new ReverseOrder(7)));
            if (locales.isEmpty()) {
                locales.add(Locale.US);
            }

            // Choice order is an exact match of the saved language tag, then the first locale
            // whose language equals the code LanguageUtil reports, then Locale.US. For example,
            // with the saved tag "en-GB" absent and the code "en", the first "en" locale in the
            // sorted list wins.
            Locale selectedLocale = null;
            for (Locale locale : locales) {
                if (Objects.equals(locale.toLanguageTag(), LanguageUtil.getSavedLanguageTag())) {
                    selectedLocale = locale;
                    break;
                }
            }
            if (selectedLocale == null) {
                for (Locale locale : locales) {
                    if (Objects.equals(locale.getLanguage(), LanguageUtil.getLanguageCode())) {
                        selectedLocale = locale;
                        break;
                    }
                }
                if (selectedLocale == null) {
                    selectedLocale = Locale.US;
                }
            }

            // Saving here makes a fallback choice the new saved tag, so the next visit finds it by
            // exact match.
            LanguageUtil.saveLanguageTag(selectedLocale.toLanguageTag());
            // setValue is used directly because onCreate runs on the main thread.
            voiceViewModel.selectedLocale.setValue(selectedLocale);
            voiceViewModel.selectedLanguageName.setValue(selectedLocale.getDisplayName());
            // The callback gets the whole list, while the chosen locale reaches observers through
            // the view model's LiveData.
            onLocalesLoaded.invoke(locales);
        } catch (Exception e) {
            // Any exception while building or choosing passes the work to the view model's
            // fallback loader with the same callback.
            voiceViewModel.loadFallbackLocales(onLocalesLoaded);
        }
    }
    
    

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player whatever state playback was in.
        stopPlayback();
    }
}
