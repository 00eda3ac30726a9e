package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Callbacks of the common-question screen, by kind: 0 a question tapped in the list (String) is
 * put into the input; 1 new autocomplete entries (ArrayList) go to the autocomplete adapter; 2 the
 * attached image at a position (Integer) is removed; 3 the autocomplete-shown state (Boolean)
 * hides or shows the ads; 4 the positive button of the replace-image alert opens the image source
 * menu. As a two-argument function it is the autocomplete row tap (text, sent directly).
 */
public final class CommonQuestionFragmentCallback implements CommonQuestionsHost, Function2<Object, Object, Object>, Function0<Object> {
    public final CommonQuestionFragment fragment;
    public final int kind;

    public CommonQuestionFragmentCallback(CommonQuestionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String question = (String) value;
                // Off before setText, so filling in the chosen question does not ask for
                // suggestions.
                fragment.shouldShowAutoComplete = false;
                fragment.getBinding().layoutInput.edittextInput.setText(question);
                // Cursor after the inserted text.
                fragment.getBinding().layoutInput.edittextInput.setSelection(question.length());
                fragment.getBinding().layoutInput.edittextInput.requestFocus();
                ChatInputHelper.showKeyboard(fragment.requireActivity());
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList entries = (ArrayList) value;
                String query = StringsKt.trim(fragment.getBinding().layoutInput.edittextInput.getText()).toString().toLowerCase();
                if (fragment.autoCompleteAdapter != null) {
                    fragment.autoCompleteAdapter.updateSuggestions(query, entries);
                }
                return Unit.INSTANCE;
            }
            case 2:
                fragment.getInputViewModel().selectItem((Integer) value);
                return Unit.INSTANCE;
            case 3: {
                MainActivity mainActivity = fragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.updateAdsVisibility((Boolean) value);
                }
                return Unit.INSTANCE;
            }
            default:
                fragment.showImageSourceMenu(true);
                return Unit.INSTANCE;
        }
    }

    /** The replace-file alert's confirm button (kind 4): the image source menu. */
    @Override
    public final Object invoke() {
        return invoke(null);
    }

    /** Autocomplete row: a suggestion tap sends at once, the arrow only fills the input. */
    @Override
    public final Object invoke(Object text, Object fromSuggestion) {
        String value = (String) text;
        fragment.getBinding().layoutInput.edittextInput.setText(value);
        fragment.getInputViewModel().inputText.setValue(value);
        String eventName;
        if ((Boolean) fromSuggestion) {
            fragment.sendInput();
            eventName = "zz_tap_text_auto_complete";
        } else {
            fragment.getBinding().layoutInput.edittextInput.setSelection(value.length());
            eventName = "zz_tap_more_text_auto_complete";
        }
        ChatGPTApplication instance = ChatGPTApplication.instance;
        if (AnalyticsProvider.getInstance().firebaseAnalytics != null) {
            AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
        }
        return Unit.INSTANCE;
    }
}
