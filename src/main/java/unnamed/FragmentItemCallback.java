package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * Chat screen callbacks with a value.
 * - Kind 0 (one argument, a link button of a reply): the keyboard hides and the url opens in the
 *   browser.
 * - Kind 1 (two arguments, an autocomplete row): the question goes into the input; a tap on the row
 *   (second argument true) sends it at once, the fill arrow only places the cursor after it.
 */
public final class FragmentItemCallback implements Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public final ChatConversationFragment fragment;
    public final int kind;

    public FragmentItemCallback(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        String url = (String) value;
        ChatInputHelper.hideKeyboard(fragment);
        Context context = fragment.getContext();
        if (context != null) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // No app can open the link.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object text, Object send) {
        String question = (String) text;
        FragmentChatConversationBinding binding = (FragmentChatConversationBinding) fragment.getBinding();
        binding.layoutInput.edittextInput.setText(question);
        fragment.getViewModel().inputText.setValue(question);
        String eventName;
        if ((Boolean) send) {
            fragment.sendInput();
            eventName = "zz_tap_text_auto_complete";
        } else {
            binding.layoutInput.edittextInput.setSelection(question.length());
            eventName = "zz_tap_more_text_auto_complete";
        }
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
        return Unit.INSTANCE;
    }
}
