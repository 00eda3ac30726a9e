package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.StringsKt;

import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

/**
 * One watcher shared by three screens, chosen by kind: 0 is the chat conversation, 1 is common
 * questions, and any other value is home. Each branch pushes the trimmed text to its view model,
 * schedules an input-height update, then runs the change or clear callback.
 * The two-argument form (owner, kind) serves two more screens, chosen by the owner:
 * - InputNewFeatureFragment 0 (input field) and 1 (question field): after each change the trimmed
 *   texts go to the view model (a trailing newline is enter: it is dropped, the keyboard closes and
 *   the update counts as finished); long enough text sets the output language (requestAnswer).
 * - WritingInputFragment 0 (input field) and 1 (feedback field): the input field drives hasInput;
 *   either field sets the output language from its text unless the user picked one.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseImportImageTextFragment fragment;
    public final float initialHeight;
    // The screen of the two-argument form; the three-argument form keeps it equal to fragment.
    public final Object owner;

    @Override
    public void afterTextChanged(Editable s) {
        if (owner instanceof InputNewFeatureFragment) {
            onNewFeatureTextChanged((InputNewFeatureFragment) owner, s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner instanceof WritingInputFragment) {
            onWritingTextChanged((WritingInputFragment) owner);
            return;
        }
        if (fragment == null) {
            return;
        }
        BaseImportImageTextFragment base = (BaseImportImageTextFragment)fragment;

        switch (kind) {
            case 0:
                ChatConversationFragment chat = (ChatConversationFragment) base;
                String chatText = StringsKt.trim((CharSequence) s).toString();

                chat.getViewModel().inputText.setValue(chatText);

                EditText edit = chat.getBinding().layoutInput.edittextInput;
                // The height update is posted rather than run now, so it happens on a later pass
                // of the UI thread after this callback returns. It receives both the measured and
                // the initial height.
                float currHeight = ChatInputHelper.measureHeight(edit);


                chat.getBinding().layoutInput.edittextInput.post(
                        new HeightUpdateRunnable(base, currHeight, initialHeight, kind));

                // This flag gates the callbacks for a single change and is then reset to true.
                // Setting it to false before changing the text in code skips
                // onInputChanged/onInputCleared for that change only.
                if (chat.autoSendEnabled) {
                    // Non-empty text in a focused field counts as a change. Empty text or an
                    // unfocused field counts as cleared.
                    if (chatText.length() > 0 && chat.getBinding().layoutInput.edittextInput.isFocused()) {

                        chat.getViewModel().onInputChanged(chatText);
                    }
                    else {
                        chat.getViewModel().onInputCleared();
                    }
                }
                chat.autoSendEnabled = true;
                return;

            case 1:
                CommonQuestionFragment cqf = (CommonQuestionFragment)base;
                String questionText = StringsKt.trim((CharSequence) s).toString();

                cqf.getInputViewModel().inputText.setValue(questionText);
                EditText edit2 = cqf.getBinding().layoutInput.edittextInput;
                float currHeight2 = ChatInputHelper.measureHeight(edit2);

                cqf.getBinding().layoutInput.edittextInput.post(
                        new HeightUpdateRunnable(base, currHeight2, initialHeight, kind));

                if (cqf.shouldShowAutoComplete) {
                    if (questionText.length() > 0 && cqf.getBinding().layoutInput.edittextInput.isFocused()) {
                        cqf.getInputViewModel().onInputChanged(questionText);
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
            String homeText = StringsKt.trim((CharSequence) s).toString();

            home.getViewModel().inputText.setValue(homeText);
            EditText edit3 = home.getBinding().layoutInput.edittextInput;
            float currHeight3 = ChatInputHelper.measureHeight(edit3);

            home.getBinding().layoutInput.edittextInput.post(
                    new HeightUpdateRunnable(base, currHeight3, initialHeight, kind));

            if (home.isSearchEnabled) {
                if (homeText.length() > 0 && home.getBinding().layoutInput.edittextInput.isFocused()) {
                    home.getViewModel().onInputChanged(homeText);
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
    public InputTextWatcher(BaseImportImageTextFragment baseImportImageTextFragment, float initialHeight, int kind) {

        this.kind = kind;
        fragment = baseImportImageTextFragment;
        this.initialHeight = initialHeight;
        owner = baseImportImageTextFragment;
    }

    /** The two-argument form: owner is an InputNewFeatureFragment or a WritingInputFragment. */
    public InputTextWatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fragment = null;
        this.initialHeight = 0f;
    }

    private void onNewFeatureTextChanged(InputNewFeatureFragment newFeature, Editable s) {
        FragmentInputNewFeatureBinding binding = newFeature.binding;
        ChatViewModel viewModel = newFeature.getViewModel();
        FeatureType type = viewModel.stateInput.getFeatureType();
        boolean enter = s != null && s.length() > 0 && s.charAt(s.length() - 1) == '\n';
        if (kind == 0) {
            if (enter) {
                ChatInputHelper.hideKeyboard(newFeature);
                // Deleting fires this watcher again, but the text then no longer ends in a
                // newline, so that pass takes the typing branch.
                binding.edittextInput.getText().delete(s.length() - 1, s.length());
                String input = StringsKt.trim((CharSequence) binding.edittextInput.getText()).toString();
                String question = StringsKt.trim((CharSequence) binding.edittextQuestion.getText()).toString();
                viewModel.updateInput(input, question, false);
                binding.edittextInput.clearFocus();
            } else {
                String input = StringsKt.trim((CharSequence) binding.edittextInput.getText()).toString();
                String question = StringsKt.trim((CharSequence) binding.edittextQuestion.getText()).toString();
                viewModel.updateInput(input, question, true);
                if (type == FeatureType.WEB_CHAT) {
                    String text = binding.edittextInput.getText().toString();
                    // Only text with a space and at least 20 characters is worth detecting.
                    if (text.contains(" ") && text.trim().length() >= 20) {
                        viewModel.requestAnswer(text);
                    }
                }
            }
            return;
        }
        // Question field. For PDF_SUMMARY and UPLOAD_ASK the input is the shown file name.
        boolean fileInput = type == FeatureType.PDF_SUMMARY || type == FeatureType.UPLOAD_ASK;
        if (enter) {
            ChatInputHelper.hideKeyboard(newFeature);
            // Focus goes before the newline is deleted.
            binding.edittextQuestion.clearFocus();
            binding.edittextQuestion.getText().delete(s.length() - 1, s.length());
            String input = StringsKt.trim((CharSequence) (fileInput ? binding.textviewFileName.getText() : binding.edittextInput.getText())).toString();
            String question = StringsKt.trim((CharSequence) binding.edittextQuestion.getText()).toString();
            viewModel.updateInput(input, question, false);
        } else {
            String input = StringsKt.trim((CharSequence) (fileInput ? binding.textviewFileName.getText() : binding.edittextInput.getText())).toString();
            String question = StringsKt.trim((CharSequence) binding.edittextQuestion.getText()).toString();
            viewModel.updateInput(input, question, true);
            // Only LINK_ASK and UPLOAD_ASK detect the language while the question is typed.
            if (type == FeatureType.LINK_ASK || type == FeatureType.UPLOAD_ASK) {
                String text = binding.edittextQuestion.getText().toString();
                if (text.contains(" ") && text.trim().length() >= 20) {
                    viewModel.requestAnswer(text);
                }
            }
        }
    }

    private void onWritingTextChanged(WritingInputFragment writing) {
        ChatSourceF viewModel = writing.getViewModel();
        // The text is read from the field itself.
        String text = (kind == 0 ? writing.getBinding().edittextInput : writing.getBinding().edittextFeedback).getText().toString();
        if (kind == 0) {
            viewModel.hasInput.setValue(StringsKt.trim((CharSequence) text).toString().length() > 0);
        }
        // A language the user picked is kept; otherwise text with a space and at least 10
        // characters sets it (the first 200 characters are looked at).
        if (viewModel.languageChanged || !text.contains(" ") || StringsKt.trim((CharSequence) text).toString().length() < 10) {
            return;
        }
        if (text.length() > 200) {
            text = text.substring(0, 200);
        }
        // LambdaHandler's default branch saves the language and shows it on ChatSourceF.
        TextLanguageDetector.detect(text, new LambdaHandler(viewModel, 22), null);
    }
}
