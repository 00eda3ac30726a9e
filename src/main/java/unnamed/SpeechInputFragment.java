/*
 * Bottom-sheet fragment for voice input that drives a SpeechViewModel obtained through a
 * ViewModelLazy. onCreateView binds the layout, observes the speaking flag, builds the speech
 * locale list and picks one, wires three buttons, and then starts recognition. startListening puts
 * a fresh SpeechRecognizer on the view model and either begins listening or, without microphone
 * permission, dismisses itself and calls the parent fragment. onDismiss and onDestroyView both
 * stop recognition, and dismissal also resets the view model's status text, speaking flag and
 * recognized text.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class SpeechInputFragment extends BottomSheetDialogFragment {
    public BindingBase2 binding;
    public final ViewModelLazy viewModel$delegate;
    public RootPathChecker voiceLanguageStore;
    public List voiceLanguages;

    public SpeechInputFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SpeechViewModel.class);
        OwnerViewModelSupplier storeProducer = new OwnerViewModelSupplier(this, 0);
        OwnerViewModelSupplier extrasProducer = new OwnerViewModelSupplier(this, 1);
        OwnerViewModelSupplier factoryProducer = new OwnerViewModelSupplier(this, 2);
        // ViewModelLazy takes the factory producer before the extras producer, so the argument
        // order differs from the order in which they were created above.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new DialogShowListener(1));
        return dialog;
    }

    public final SpeechViewModel getViewModel() {
        // ViewModelLazy creates the view model on first access and caches it, so every call
        // returns the same instance.
        return (SpeechViewModel) viewModel$delegate.getValue();
    }

    public final void startListening() {
        Context context = getContext();
        // Without a context, as when the fragment is detached, nothing happens.
        if (context != null) {
            SpeechViewModel viewModel = getViewModel();
            Context viewModelContext = viewModel.context;
            // Each call creates a new recognizer that replaces the view model's previous one; it
            // is built from the application context rather than the fragment's.
            SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(viewModelContext.getApplicationContext());
            viewModel.speechRecognizer = recognizer;
            recognizer.setRecognitionListener(new SpeechRecognitionListener(viewModel, 1));
            // The recognizer and its listener are set up before this check, so they exist even
            // when listening does not start.
            if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                getViewModel().startListening();
                return;
            }
            // Without the permission the sheet closes and the screen that opened it asks for it,
            // reopening the sheet once it is granted.
            dismiss();
            ((BaseImportImageTextFragment) getParentFragment()).startVoiceInput();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing resets the status text, the end of speech (the view model is the activity's)
        // and clears the recognized text so the next showing starts empty, then stops recognition.
        getViewModel().statusText.setValue(getString(R.string.listening));
        getViewModel().speaking.setValue(Boolean.FALSE);
        getViewModel().recognizedText = "";
        getViewModel().stopListening();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingBase2.inflate(inflater, container, false);
        // Calling getClass() here and below only forces a NullPointerException if binding is null.
        binding.getClass();
        binding.setViewModel(getViewModel());
        // Binding to the view lifecycle stops data-bound updates when the view is destroyed, not
        // when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // A transparent ColorDrawable lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        MutableLiveData speaking = getViewModel().speaking;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        SpeechInputCallback observer = new SpeechInputCallback(this, 0);
        // The observer follows the view lifecycle, so it is removed together with the view that
        // onDestroyView releases.
        speaking.observe(lifecycleOwner, new ObserverAdapter(observer, 4));

        SpeechViewModel viewModel = getViewModel();
        SpeechInputCallback onLanguagesLoaded = new SpeechInputCallback(this, 1);
        Context viewModelContext = viewModel.context;
        Context applicationContext = viewModelContext.getApplicationContext();
        ArrayList<Locale> locales = new ArrayList<>();
        // From API 29 the TextToSpeech init listener fills the locales; below it they come from the known languages
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // TextToSpeech initializes asynchronously, so the locales list is filled later by the
            // listener, and the code after this branch does not wait for it.
            viewModel.textToSpeech = new TextToSpeech(applicationContext, new TextToSpeechInitListener(viewModel, onLanguagesLoaded, locales, 1));
        } else {
            try {
                ArrayList allLanguages = LanguageUtil.allLanguages;
                ArrayList<Locale> matchedLocales = new ArrayList<>();
                int languageCount = allLanguages.size();
                for (int i = 0; i < languageCount; i++) {
                    Language language = (Language) allLanguages.get(i);
                    Locale locale = null;
                    try {
                        Locale candidate = Locale.forLanguageTag(language.getKey());
                        String languageCode = candidate.getLanguage();
                        ArrayList speechLanguages = LanguageUtil.supportedLanguages;
                        int speechCount = speechLanguages.size();
                        for (int index = 0; index < speechCount; index++) {
                            String key = ((Language) speechLanguages.get(index)).getKey();
                            // A language is kept when some supported key starts with its language
                            // code, case-sensitively; e.g. key en-US gives code en, which matches
                            // a supported key en-GB.
                            if (StringsKt.startsWith(key, languageCode, false)) {
                                locale = candidate;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // languages whose key cannot be matched are skipped
                    }
                    if (locale != null) {
                        matchedLocales.add(locale);
                    }
                }
                // The LinkedHashSet drops duplicate locales while keeping first-seen order, and
                // ReverseOrder(19) then sorts them.
                locales.addAll(CollectionsKt.sortedWith(CollectionsKt.toList(new LinkedHashSet<>(matchedLocales)), new ReverseOrder(19)));
                // If nothing matched, US English becomes the only entry.
                if (locales.isEmpty()) {
                    locales.add(Locale.US);
                }

                Locale selected = null;
                int localeCount = locales.size();
                for (int i = 0; i < localeCount; i++) {
                    Locale candidate = locales.get(i);
                    // An exact match with the saved tag wins first; e.g. a saved en-GB picks en-GB
                    // even when en-US comes earlier in the list.
                    if (Intrinsics.areEqual(candidate.toLanguageTag(), LanguageUtil.getSavedLanguageTag())) {
                        selected = candidate;
                        break;
                    }
                }
                // Next comes the first locale whose language equals
                // LanguageUtil.getLanguageCode(), and failing that US English, which need not be
                // in the list.
                if (selected == null) {
                    int count = locales.size();
                    for (int i = 0; i < count; i++) {
                        Locale candidate = locales.get(i);
                        if (Intrinsics.areEqual(candidate.getLanguage(), LanguageUtil.getLanguageCode())) {
                            selected = candidate;
                            break;
                        }
                    }
                    if (selected == null) {
                        selected = Locale.US;
                    }
                }
                String tag = selected.toLanguageTag();
                // The chosen tag is saved, so later openings can match it exactly in the first
                // loop.
                LanguageUtil.saveLanguageTag(tag);
                viewModel.languageState.setValue(selected);
                viewModel.languageName.setValue(selected.getDisplayName());
                onLanguagesLoaded.invoke(locales);
            } catch (Exception e) {
                // Any exception in this branch falls back to useEnglishLocale, with the same
                // callback.
                viewModel.useEnglishLocale(onLanguagesLoaded);
            }
        }

        binding.getClass();
        binding.layoutVoiceLanguage.setOnClickListener(new SpeechInputClickListener(this, 0));
        binding.getClass();
        binding.btnResult.setOnClickListener(new SpeechInputClickListener(this, 1));
        binding.getClass();
        binding.btnCancel.setOnClickListener(new SpeechInputClickListener(this, 2));
        getViewModel().refreshLanguageState();
        startListening();
        binding.getClass();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is released with the view, but the view model outlives it, so recognition is
        // also stopped here and not only in onDismiss.
        binding = null;
        getViewModel().stopListening();
    }
}
