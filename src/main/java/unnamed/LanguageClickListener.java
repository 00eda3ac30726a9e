/*
 * Handles a tap on one language row. It moves the selection highlight, applies the row's locale
 * and looks up the matching app Language in three passes that get looser each time. It saves that
 * Language's key, or "en" if nothing matches, then tells the dialog's callback and, after 200 ms,
 * runs a follow-up task for the dialog on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.model.Language;

import java.util.Iterator;
import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Locale locale;
    public final VoiceLanguageDialogFragment viewModel;

    public LanguageClickListener(LanguageAdapter languageAdapter, RecyclerView.ViewHolder viewHolder, Locale locale, VoiceLanguageDialogFragment voiceLanguageDialogFragment) {
        this.adapter = languageAdapter;
        this.holder = viewHolder;
        this.locale = locale;
        this.viewModel = voiceLanguageDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object candidate;
        LanguageAdapter languageAdapter = this.adapter;
        // The old position is kept before it is overwritten, so both the previously selected row
        // and the new one redraw.
        int previousPosition = languageAdapter.selectedPosition;
        languageAdapter.selectedPosition = this.holder.getBindingAdapterPosition();
        languageAdapter.notifyItemChanged(previousPosition);
        languageAdapter.notifyItemChanged(languageAdapter.selectedPosition);
        String tag = this.locale.toLanguageTag();
        tag.getClass();
        LanguageUtil.applyLocale(tag);
        String languageTag = this.locale.toLanguageTag();
        String language = this.locale.getLanguage();
        Object found = null;
        // First pass: exact match on the full tag, so locale "pt-BR" matches the key "pt-BR".
        Iterator it = LanguageUtil.allLanguages.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (Intrinsics.areEqual(((Language) candidate).getKey(), languageTag)) {
                break;
            }
        }
        Language match = (Language) candidate;
        // Second pass, run only if the first fails: match on the bare language code, so "pt-BR"
        // falls back to the key "pt".
        if (match == null) {
            Iterator it2 = LanguageUtil.allLanguages.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (Intrinsics.areEqual(((Language) next).getKey(), language)) {
                    found = next;
                    break;
                }
            }
            match = (Language) found;
            if (match == null) {
                // Third pass: first key that starts with the language code, ignoring case. For
                // example, "zh-Hans-CN" with no "zh" key can match "zh-CN".
                Iterator it3 = LanguageUtil.allLanguages.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next = it3.next();
                    String key = ((Language) next).getKey();
                    language.getClass();
                    if (StringsKt.startsWith(key, language, true)) {
                        found = next;
                        break;
                    }
                }
                match = (Language) found;
            }
        }
        if (match == null) {
            // No pass matched, so English is stored.
            LanguageUtil.saveLanguageKey("en");
        } else {
            LanguageUtil.saveLanguageKey(match.getKey());
        }
        // The callback runs before the delayed task is posted, so listeners see the new locale
        // first.
        this.viewModel.onLanguageSelected.invoke(this.locale);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this.viewModel, 24), 200L);
    }
}
