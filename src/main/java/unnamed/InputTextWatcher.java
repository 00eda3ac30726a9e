package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/**
 * One watcher shared by three screens, chosen by kind: 0 is the chat conversation, 1 is common
 * questions, and any other value is home. Each branch pushes the trimmed text to its view model,
 * schedules an input-height update, then runs the change or clear callback.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseImportImageTextFragment fragment;
    public final float initialHeight;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int num = kind;
        float f = (float) initialHeight;
        BaseImportImageTextFragment base = (BaseImportImageTextFragment)fragment;

        switch (num) {
            case 0:
                ChatConversationFragment chat = (ChatConversationFragment) base;
                String str = TextUtils2.trim(s).toString();

                chat.getViewModel().inputText.k(str);

                EditText edit = ((ChatBinding)chat.getBinding()).layoutInput.edittextInput;
                // The height update is posted rather than run now, so it happens on a later pass
                // of the UI thread after this callback returns. It receives both the measured and
                // the initial height.
                float currHeight = ChatInputHelper.measureHeight(edit);


                ((ChatBinding)chat.getBinding()).layoutInput.edittextInput.post(
                        new HeightUpdateRunnable(base, currHeight, f, num));

                // This flag gates the callbacks for a single change and is then reset to true.
                // Setting it to false before changing the text in code skips
                // onInputChanged/onInputCleared for that change only.
                if (chat.autoSendEnabled) {
                    // Non-empty text in a focused field counts as a change. Empty text or an
                    // unfocused field counts as cleared.
                    if (str.length() > 0 && ((ChatBinding)chat.getBinding()).layoutInput.edittextInput.isFocused()) {

                        chat.getViewModel().onInputChanged(str);
                    }
                    else {
                        chat.getViewModel().onInputCleared();
                    }
                }
                chat.autoSendEnabled = true;
                return;

            case 1:
                CommonQuestionFragment cqf = (CommonQuestionFragment)base;
                String str2 = TextUtils2.trim(s).toString();

                cqf.getInputViewModel().inputText.k(str2);
                EditText edit2 = ((CommonQuestionBinding)cqf.getBinding()).layoutInput.edittextInput;
                float currHeight2 = ChatInputHelper.measureHeight(edit2);

                ((CommonQuestionBinding)cqf.getBinding()).layoutInput.edittextInput.post(
                        new HeightUpdateRunnable(base, currHeight2, f, num));

                if (cqf.shouldShowAutoComplete) {
                    if (str2.length() > 0 && ((CommonQuestionBinding)cqf.getBinding()).layoutInput.edittextInput.isFocused()) {
                        cqf.getInputViewModel().onInputChanged(str2);
                    }
                    else {
                        cqf.getInputViewModel().onInputCleared();
                    }
                }
                cqf.shouldShowAutoComplete = true;
                return;

            // Covers every kind except 0 and 1, so base has to be a HomeFragment or the cast
            // throws ClassCastException.
            default:

            HomeFragment home = (HomeFragment)base;
            String str3 = TextUtils2.trim(s).toString();

            home.getViewModel().inputText.k(str3);
            EditText edit3 = ((HomeBinding)home.getBinding()).layoutInput.edittextInput;
            float currHeight3 = ChatInputHelper.measureHeight(edit3);

            ((HomeBinding)home.getBinding()).layoutInput.edittextInput.post(
                    new HeightUpdateRunnable(base, currHeight3, f, num));

            if (home.isSearchEnabled) {
                if (str3.length() > 0 && ((HomeBinding)home.getBinding()).layoutInput.edittextInput.isFocused()) {
                    home.getViewModel().onInputChanged(str3);
                }
                else {
                    home.getViewModel().onInputCleared();
                }
            }
            home.isSearchEnabled = true;
        }
    }

    /**
     * Parameters come in the order fragment, height, kind, which differs from the field order.
     */
    public InputTextWatcher(BaseImportImageTextFragment baseImportImageTextFragment, float f, int i) {

        kind = i;
        fragment = baseImportImageTextFragment;
        initialHeight = f;
    }
}
