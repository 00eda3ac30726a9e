package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;

/**
 * One watcher shared by all the extra input fields of an assistant screen; kind picks the screen:
 * 0 BusinessFragment (re-checks the sub category's required fields), 1 SocialMediaFragment
 * (re-checks the hiring or the job-search fields, whichever form is shown).
 */
public final class InputWatcher implements TextWatcher {
    // The fields that share this watcher.
    public final List fields;
    public final Object fragment;
    public final int kind;

    public InputWatcher(List fields, Object fragment, int kind) {
        this.fields = fields;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                ((BusinessFragment) fragment).updateGenerateEnabled();
                return;
            default:
                SocialMediaFragment socialMediaFragment = (SocialMediaFragment) fragment;
                SocialMediaViewModel viewModel = socialMediaFragment.getViewModel();
                if (Boolean.TRUE.equals(viewModel.isHiring.getValue())) {
                    socialMediaFragment.updateCompanyPositionState();
                } else if (Boolean.TRUE.equals(viewModel.isJobSearch.getValue())) {
                    socialMediaFragment.updateSearchState();
                }
                return;
        }
    }
}
