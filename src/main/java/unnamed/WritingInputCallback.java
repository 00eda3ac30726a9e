/*
 * Serves as one Kotlin callback for several observers of a writing-input fragment, with the index
 * fixed at construction choosing which reaction runs on each invoke. The branches handle the
 * generation flag, a generated result, a picked language, a selected category, an error message, a
 * predefined style and a custom style, casting the value to the type that branch expects. Each
 * branch reads and updates the fragment's binding, fields and view model, and every branch returns
 * Unit.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;

import java.util.ArrayList;

public final class WritingInputCallback implements Function1<Object, Object> {
    /**
     * Indexes 0 through 5 select explicit branches; any other value falls to the default branch.
     */
    public final int index;
    public final WritingInputFragment fragment;

    public WritingInputCallback(WritingInputFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        WritingInputFragment writingInputFragment = this.fragment;
        switch (this.index) {
            case 0:
                // Generation state: show a progress dialog while generating, restore the button afterwards
                boolean generating = ((Boolean) value).booleanValue();
                // Starts false so that a null canGenerate leaves the button disabled once
                // generation ends.
                boolean enabled = false;
                if (generating) {
                    FutureHolder futureHolder = new FutureHolder(writingInputFragment.requireContext());
                    futureHolder.setMessage(writingInputFragment.getString(R.string.generating));
                    futureHolder.show();
                    // The dialog is kept in extraAdapter so that a later false value can dismiss
                    // it.
                    writingInputFragment.extraAdapter = futureHolder;
                    // The button stays disabled until a false value re-enables it, and then only
                    // if canGenerate holds true.
                    writingInputFragment.getBinding().btnGenerate.setEnabled(false);
                    return unit;
                }
                View generateButton = writingInputFragment.getBinding().btnGenerate;
                Boolean canGenerate = (Boolean) writingInputFragment.getViewModel().canGenerate.getValue();
                if (canGenerate != null) {
                    enabled = canGenerate.booleanValue();
                }
                generateButton.setEnabled(enabled);
                FutureHolder currentDialog = writingInputFragment.extraAdapter;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                // Clearing the field makes a repeated false value skip dismissal.
                writingInputFragment.extraAdapter = null;
                return unit;
            case 1:
                // Generated result: build the assistant and either return it or open the result screen
                String result = (String) value;
                // A null result, such as the reset done at the end of this branch, is ignored.
                if (result != null) {
                    // String.valueOf turns a null LiveData value into the text null rather than
                    // failing.
                    String titleText = String.valueOf(writingInputFragment.getViewModel().title.getValue());
                    String lastInput = writingInputFragment.lastInputText;
                    String contentText = String.valueOf(writingInputFragment.getViewModel().content.getValue());
                    String toneText = String.valueOf(writingInputFragment.getViewModel().tone.getValue());
                    String lengthText = String.valueOf(writingInputFragment.getViewModel().length.getValue());
                    String languageText = String.valueOf(writingInputFragment.getViewModel().language.getValue());
                    String displayName = AssistantData.AssistantCategory.WRITING.getDisplayName();
                    String subCategory = writingInputFragment.subCategoryTitle;
                    Assistant assistant = new Assistant(titleText, lastInput, contentText, toneText, lengthText, null, languageText, displayName, subCategory, false, result, new java.util.Date());
                    writingInputFragment.getViewModel().currentAssistant.setValue(assistant);
                    // areEqual is null-safe, so an unset isEditing counts as not editing.
                    if (Intrinsics.areEqual(writingInputFragment.getViewModel().isEditing.getValue(), Boolean.TRUE)) {
                        // When editing, the new assistant is handed back to the previous
                        // back-stack entry under updatedAssistant and this screen is popped; with
                        // no previous entry it only pops.
                        NavBackStackEntry previousEntry = NavHostFragment.findNavController(writingInputFragment).getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            SavedStateHandle stateHandle = previousEntry.getSavedStateHandle();
                            if (stateHandle != null) {
                                stateHandle.set("updatedAssistant", assistant);
                            }
                        }
                        NavHostFragment.findNavController(writingInputFragment).popBackStack();
                    } else {
                        // Otherwise the assistant travels forward as the navigation action's
                        // argument.
                        ToWritingResultAction actionWritingInputToWritingResult = new ToWritingResultAction(assistant);
                        NavHostFragment.findNavController(writingInputFragment).navigate(actionWritingInputToWritingResult);
                    }
                    // The feedback field is emptied and generatedResult reset to null; a null
                    // delivered to this branch is ignored by the check above.
                    writingInputFragment.getBinding().edittextFeedback.getText().clear();
                    writingInputFragment.getViewModel().generatedResult.setValue(null);
                }
                return unit;
            case 2:
                Language language = (Language) value;
                // getClass serves as a null check: a null language throws NullPointerException
                // here.
                language.getClass();
                ChatSourceF viewModel = writingInputFragment.getViewModel();
                String localizedName = language.getLocalizedName();
                localizedName.getClass();
                viewModel.language.setValue(localizedName);
                viewModel.languageChanged = true;
                return unit;
            case 3:
                String category = (String) value;
                TranslateStyleAdapter styleAdapter = writingInputFragment.translateStyleAdapter;
                // translateStyleAdapter is a late-initialized property; before it is assigned, the
                // call below throws UninitializedPropertyAccessException, so the following throw
                // null is never reached.
                if (styleAdapter != null) {
                    category.getClass();
                    styleAdapter.select(category);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("translateStyleAdapter");
                throw null;
            case 4:
                String message = (String) value;
                if (message != null) {
                    // Shows the message in an alert dialog, then resets errorMessage to null; a
                    // later null reaches the check above and shows nothing.
                    DialogUtils.showAlertDialog(writingInputFragment.requireContext(), null, message, null, false, null, null, 216);
                    writingInputFragment.getViewModel().errorMessage.setValue(null);
                }
                return unit;
            case 5:
                // One of the predefined styles was picked
                if (value != null) {
                    ArrayList styles = writingInputFragment.translateStyles;
                    if (styles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                        throw null;
                    }
                    // indexOf yields -1 when the style is not in the list, and that -1 then
                    // becomes the selected index.
                    int styleIndex = styles.indexOf(value);
                    writingInputFragment.getViewModel().selectedStyleIndex.setValue(styleIndex);
                    // Setting customStyleIndex to -1 leaves the predefined index as the only one
                    // marking the choice; the default branch does the reverse.
                    writingInputFragment.getViewModel().customStyleIndex.setValue(-1);
                    writingInputFragment.getViewModel().selectStyle(value);
                    // The keyboard is hidden and both text fields lose focus once a style is
                    // chosen.
                    ChatInputHelper.hideKeyboard(writingInputFragment);
                    writingInputFragment.getBinding().edittextInput.clearFocus();
                    writingInputFragment.getBinding().edittextFeedback.clearFocus();
                }
                return unit;
            default:
                // A custom style was entered; it occupies the last slot
                String customStyle = (String) value;
                // Null check as in the language branch.
                customStyle.getClass();
                ArrayList allStyles = writingInputFragment.translateStyles;
                if (allStyles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateStyles");
                    throw null;
                }
                // With five styles lastIndex is 4; an empty list gives -1.
                int lastIndex = allStyles.size() - 1;
                writingInputFragment.getViewModel().selectedStyleIndex.setValue(-1);
                writingInputFragment.getViewModel().customStyleIndex.setValue(lastIndex);
                writingInputFragment.getViewModel().selectStyle(customStyle);
                ChatInputHelper.hideKeyboard(writingInputFragment);
                writingInputFragment.getBinding().edittextInput.clearFocus();
                writingInputFragment.getBinding().edittextFeedback.clearFocus();
                return unit;
        }
    }

}
