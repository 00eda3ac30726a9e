package unnamed;

import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;

/**
 * Focus listener of input fields (kt twin ConversationFocusListener); kind picks the former
 * lambda: 4 HomeFragment (hint colour follows focus), 5 ImageGeneratorFragment (clear button and
 * border follow focus), 6 WritingInputFragment's feedback field (keyboard hidden on focus loss).
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 4: {
                HomeFragment fragment = (HomeFragment) target;
                // The hint colour is the label colour while focused, grey otherwise.
                fragment.getViewModel().textHintColor.setValue(
                        fragment.requireContext().getColor(hasFocus ? R.color.label : R.color.text_secondary_b2));
                return;
            }
            case 5: {
                ImageGeneratorFragment fragment = (ImageGeneratorFragment) target;
                ComposeViewModel viewModel = fragment.getViewModel();
                if (!hasFocus) {
                    ChatInputHelper.hideKeyboard(fragment);
                    viewModel.hideClearTextButton.setValue(Boolean.TRUE);
                } else {
                    viewModel.hideClearTextButton.setValue(
                            fragment.getBinding().edittextInput.getText().length() == 0);
                }
                viewModel.hasFocusEdittext.setValue(hasFocus);
                return;
            }
            default:
                if (!hasFocus) {
                    ChatInputHelper.hideKeyboard((androidx.fragment.app.Fragment) target);
                }
        }
    }
}
