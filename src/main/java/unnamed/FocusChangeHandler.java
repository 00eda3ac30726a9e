package unnamed;

import android.view.View;

import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;

/**
 * Focus listener for ComposeFragment's input, kind 2 (kt twin ConversationFocusListener case 1).
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            default: {
                ComposeFragment fragment = (ComposeFragment) target;
                ComposeViewModel2 viewModel = fragment.getViewModel();
                // Losing focus hides the keyboard and the clear button; while focused the clear
                // button shows only when there is text.
                if (!hasFocus) {
                    ChatInputHelper.hideKeyboard(fragment);
                    viewModel.hideClearTextButton.setValue(Boolean.TRUE);
                } else {
                    viewModel.hideClearTextButton.setValue(fragment.getBinding().edittextInput.getText().length() == 0);
                }
                // The input's border follows focus.
                viewModel.hasFocusEdittext.setValue(hasFocus);
            }
        }
    }
}
