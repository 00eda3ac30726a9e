package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.ArrayList;

/*
 * Language picker sheet (ChatListAdapter type 7). isAssistantLanguage picks which language it edits: the assistants'
 * language ("assistant_language_key") or the answer (output) language. A tap (ActionClickListener2 kind 12) stores it,
 * reports it through onLanguageSelected and closes the sheet 200 ms later.
 */
public final class LanguageBottomSheet extends BottomSheetDialogFragment {
    public final boolean isAssistantLanguage;
    public final Function1 onLanguageSelected;

    public LanguageBottomSheet() {
        // Used when the fragment manager recreates the sheet; with no callback it dismisses itself.
        this(false, null);
    }

    public LanguageBottomSheet(boolean isAssistantLanguage, Function1 onLanguageSelected) {
        super();
        this.isAssistantLanguage = isAssistantLanguage;
        this.onLanguageSelected = onLanguageSelected;
    }

    /* The localized name of the language this sheet edits. */
    public String currentLanguage() {
        if (isAssistantLanguage) {
            if (PreferencesHolder.instance == null) {
                PreferencesHolder.instance = new PreferencesHolder(20);
            }
            Object stored = PreferencesHolder.instance.getPreference("assistant_language_key", String.class, LanguageUtil.getCurrentLanguageName());
            return String.valueOf(stored);
        }
        return LanguageUtil.getCurrentLanguageName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_language_list_dialog, container, false).getRoot();
        RecyclerView list = findList(root);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(root.getContext(), 1, false));
            list.setAdapter(new ChatListAdapter(this, new ArrayList(LanguageUtil.allLanguages), 7));
        }
        if (onLanguageSelected == null) {
            dismiss();
        }
        return root;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
