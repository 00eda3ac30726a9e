/*
 * Bottom sheet that lists the given voice locales and preselects one. onCreateView inflates the
 * binding, onViewCreated picks the locale and sets up a LanguageAdapter with a vertical layout,
 * onDestroyView drops the binding, and onDismiss runs the optional dismissListener. The
 * preselected locale is the one whose tag equals the saved voice tag. If none matches,
 * currentLocale is used when it is in the list, then the first locale with the output language
 * code, then the first locale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import solmenia.ai.chatbot.chatgpt.R;

public final class VoiceLanguageDialogFragment extends BottomSheetDialogFragment {
    public final List locales;
    public final Locale currentLocale;
    /**
     * May be null; the no-argument constructor passes null.
     */
    public final Function1 onLanguageSelected;
    public final boolean showCurrent;
    public FragmentVoiceLanguageDialogBinding binding;
    public LanguageAdapter languageAdapter;
    /**
     * Set from outside and invoked after the sheet is dismissed, if present.
     */
    public Function0 dismissListener;

    public VoiceLanguageDialogFragment() {
        // Used when the fragment manager recreates the sheet; with no locales it dismisses itself.
        this(Collections.emptyList(), Locale.getDefault(), null, false);
    }

    public VoiceLanguageDialogFragment(List locales, Locale currentLocale, Function1 onLanguageSelected, boolean showCurrent) {
        super();
        // getClass() acts as a null check, so null locales or currentLocale throw
        // NullPointerException at construction.
        locales.getClass();
        currentLocale.getClass();
        this.locales = locales;
        this.currentLocale = currentLocale;
        this.onLanguageSelected = onLanguageSelected;
        this.showCurrent = showCurrent;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        List availableList = locales;
        // With no locales, dismiss() runs and no adapter is created.
        if (availableList.isEmpty()) {
            dismiss();
            return;
        }

        // Prefer the locale matching the saved voice language tag
        Locale selectedLocale = null;
        Iterator filterIterator = availableList.iterator();
        while (filterIterator.hasNext()) {
            Locale candidate = (Locale) filterIterator.next();
            if (Intrinsics.areEqual(candidate.toLanguageTag(), LanguageUtil.getSavedLanguageTag())) {
                selectedLocale = candidate;
                break;
            }
        }

        if (selectedLocale == null) {
            if (!availableList.contains(currentLocale)) {
                // Fall back to a locale with the output language, then to the first one
                Iterator languageIterator = availableList.iterator();
                while (languageIterator.hasNext()) {
                    Locale candidate = (Locale) languageIterator.next();
                    if (Intrinsics.areEqual(candidate.getLanguage(), LanguageUtil.getLanguageCode())) {
                        selectedLocale = candidate;
                        break;
                    }
                }
                if (selectedLocale == null) {
                    selectedLocale = (Locale) availableList.get(0);
                }
            } else {
                selectedLocale = currentLocale;
            }
        }

        // The chosen locale always comes from the list or is currentLocale found by contains().
        // For example, with [en-US, fr-FR, de-DE] and saved tag "fr-FR", the index is 1.
        int selectedIndex = availableList.indexOf(selectedLocale);
        this.languageAdapter = new LanguageAdapter(this, availableList, selectedIndex < 0 ? availableList.indexOf(currentLocale) : selectedIndex);
        FragmentVoiceLanguageDialogBinding binding = this.binding;
        // binding must have been set by onCreateView() before this runs, or this throws.
        binding.getClass();
        RecyclerView recyclerView = binding.recyclerViewVoiceLanguages;
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        FragmentVoiceLanguageDialogBinding binding3 = this.binding;
        binding3.getClass();
        binding3.recyclerViewVoiceLanguages.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the fragment's theme, and its show callback receives this fragment.
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new OnShowCallback(this, 3));
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        // The framework's dismiss handling runs before the external listener is notified.
        super.onDismiss(dialog);
        Function0 listener = this.dismissListener;
        if (listener != null) {
            listener.invoke();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        FragmentVoiceLanguageDialogBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_language_dialog, container, false);
        // Stored for onViewCreated, which reads the same binding to set up the list.
        binding = inflated;
        inflated.getClass();
        View root = inflated.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to a destroyed view; onViewCreated needs it
        // set again before it runs.
        binding = null;
    }

}
