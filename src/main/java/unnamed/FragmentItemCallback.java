package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.Message;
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
        if (kind == 2) {
            openConversation((Conversation) text, (ArrayList<Message>) send);
            return Unit.INSTANCE;
        }
        String question = (String) text;
        FragmentChatConversationBinding binding = fragment.getBinding();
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

    private void openConversation(Conversation conversation, ArrayList<Message> messages) {
        ChatConversationViewModel viewModel = fragment.getViewModel();
        // The running reply is cancelled first, so no late reply lands in the chosen conversation.
        if (viewModel.chatJob != null) {
            viewModel.chatJob.cancel(null);
        }
        viewModel.isLoading.setValue(false);
        viewModel.currentConversation = conversation;
        viewModel.title = conversation.getName();
        viewModel.conversationId = conversation.getId();
        viewModel.sentMessages.clear();
        viewModel.sentMessages.addAll(messages);
        // Only the last 10 messages are kept as the history sent with the next message.
        viewModel.history.clear();
        viewModel.history.addAll(messages.subList(Math.max(0, messages.size() - 10), messages.size()));
        viewModel.chatMessages.clear();
        viewModel.chatMessages.addAll(messages);
        viewModel.messagesState.setValue(new ArrayList<>());
        fragment.messageAdapter.notifyDataSetChanged();
        fragment.scrollToBottom();
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, "zz_change_conversation_from_history", false);
    }
}
