package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.fragments.BaseFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/*
 * Fragment callback shared by several screens; the owner's type and the kind pick the branch.
 * - BaseFragment (no-argument, from dialogs): 0 open the app's system settings to grant a permission,
 *   1 open the upgrade screen.
 * - BusinessFragment (one argument): observers 0 sub category and 1 interview question mode (both
 *   re-check the generate button), 2 loading flag, 3 generated result, 4 custom style, 5 error message;
 *   style list 6 preset style picked, 7 custom style entered.
 * - ChatConversationFragment: observers 0 related questions, 1 autocomplete entries, 2 input enabled,
 *   9 loading row, 12 review prompt, 14 scroll to bottom, 15 reply text to speak, 16 stop speaking,
 *   17 new message row, 18 deleted row, 19 rename; list callbacks 3 remove attached image, 4 related
 *   question tapped; message actions 5 copy, 6 share, 7 present, 8 regenerate, 10 delete, 11 speak;
 *   13 (no argument) the replace-file alert confirmed, opens the image source menu.
 */
public final class FragmentCallback implements Function0<Object>, Function1<Object, Object> {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Without an argument the call is a dialog button. Kinds 0 and 1 are then BaseFragment's own
        // for every screen (the chat screen included, whose one-argument 0 and 1 are observers).
        if (kind == 0 || kind == 1) {
            return onBase();
        }
        return invoke(null);
    }

    @Override
    public final Object invoke(Object value) {
        if (fragment instanceof BusinessFragment) {
            onBusiness((BusinessFragment) fragment, value);
            return Unit.INSTANCE;
        }
        if (fragment instanceof ChatConversationFragment) {
            onChat((ChatConversationFragment) fragment, value);
            return Unit.INSTANCE;
        }
        return onBase();
    }

    private Object onBase() {
        switch (kind) {
            case 0: {
                // Opens this app's own details page, where the user can change its permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // Without a MainActivity host there is no upgrade screen to open.
                if (fragment.mainActivity != null) {
                    fragment.mainActivity.openUpgrade();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FragmentCallback: no handler for " + fragment.getClass().getName() + " kind " + kind);
        }
    }

    private void onChat(ChatConversationFragment fragment, Object value) {
        ChatConversationViewModel viewModel = fragment.getViewModel();
        FragmentChatConversationBinding binding = fragment.getBinding();
        switch (kind) {
            case 0: {
                ArrayList questions = (ArrayList) value;
                ChatListAdapter adapter = fragment.relatedQuestionAdapter;
                if (adapter == null) {
                    return;
                }
                adapter.items.clear();
                adapter.items.addAll(questions);
                adapter.notifyDataSetChanged();
                // A new set of questions starts at its first item.
                binding.recyclerviewQuestions.scrollToPosition(0);
                // When the user is at the bottom, the messages follow the question row once it has
                // been laid out.
                if (!questions.isEmpty() && binding.recyclerviewMessages.getScrollState() == 0
                        && !binding.recyclerviewMessages.canScrollVertically(1)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedTask(fragment, 5), 250L);
                }
                return;
            }
            case 1: {
                // The suggestions are filtered by the trimmed, lower-cased input.
                String query = binding.layoutInput.edittextInput.getText().toString().trim().toLowerCase(Locale.ROOT);
                if (fragment.autoCompleteAdapter != null) {
                    fragment.autoCompleteAdapter.updateSuggestions(query, (ArrayList) value);
                }
                return;
            }
            case 2:
                binding.layoutInput.btnSend.setEnabled((Boolean) value);
                return;
            case 3:
                // The adapter announces the removal itself after this returns.
                viewModel.removeImage((Integer) value);
                return;
            case 4: {
                String question = (String) value;
                // Sent only when the usage limit allows; the tap is logged either way.
                if (fragment.checkUsageLimit()) {
                    binding.layoutInput.edittextInput.setText((CharSequence) null);
                    ChatInputHelper.hideKeyboard(fragment);
                    Message message = viewModel.createUserMessage(question, question, null);
                    ChatConversationViewModel.sendMessage(viewModel, message, null, 14);
                }
                logEvent("zz_tap_related_question");
                return;
            }
            case 5:
                if (fragment.mainActivity != null) {
                    fragment.mainActivity.handleText((String) value);
                }
                return;
            case 6: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String) value);
                fragment.startActivity(Intent.createChooser(intent, null));
                logEvent("zz_share_text");
                return;
            }
            case 7: {
                // The text opens on the presentation screen, where any part of it can be selected.
                Bundle args = new Bundle();
                args.putString("title", fragment.getString(R.string.route_pre_chat));
                args.putString("prompt", null);
                args.putString("content", (String) value);
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_presentation, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8:
                if (fragment.checkUsageLimit()) {
                    viewModel.regenerate((Integer) value);
                }
                return;
            case 9: {
                boolean loading = (Boolean) value;
                ArrayList items = viewModel.chatMessages;
                MessageListAdapter adapter = fragment.messageAdapter;
                // A String row at the end is the loading row.
                if (loading) {
                    if (!items.isEmpty() && !(items.get(items.size() - 1) instanceof String)) {
                        items.add("Loading");
                        if (adapter != null) {
                            adapter.notifyItemInserted(items.size() - 1);
                        }
                    }
                } else if (!items.isEmpty() && items.get(items.size() - 1) instanceof String) {
                    items.remove(items.size() - 1);
                    if (adapter != null) {
                        adapter.notifyItemRemoved(items.size());
                    }
                }
                return;
            }
            case 10: {
                int position = (Integer) value;
                android.content.Context context = fragment.getContext();
                if (context != null) {
                    DialogUtils.showAlertDialog(context, fragment.getString(R.string.delete_question),
                            fragment.getString(R.string.delete_message_message), fragment.getString(R.string.delete), true,
                            (Function0) () -> {
                                viewModel.deleteMessage(position);
                                return Unit.INSTANCE;
                            }, null, 128);
                }
                return;
            }
            case 11:
                viewModel.speak((String) value);
                return;
            case 12:
                // The free limit was met: every second time, twice at most, the review flow is
                // launched with the review info Play handed back for the intro's request (none
                // without a Play Store). The event is reset so that a re-attached observer does not
                // handle it again.
                if ((Boolean) value) {
                    if (ReviewHolder.shownCount < 2 && ++ReviewHolder.requestCount % 2 == 0 && ReviewCallback.reviewInfo != null) {
                        ReviewHolder.reviewManager.launchReviewFlow(fragment.requireActivity(), ReviewCallback.reviewInfo)
                                .addOnCompleteListener(task -> ReviewHolder.shownCount++);
                    }
                    viewModel.pendingAction.setValue(false);
                }
                return;
            case 13:
                // The replace-file alert was confirmed: the image source menu opens (no argument).
                fragment.showImageSourceMenu(true);
                return;
            case 14:
                if ((Boolean) value) {
                    fragment.scrollToBottom();
                }
                return;
            case 15: {
                String text = (String) value;
                if (text == null) {
                    return;
                }
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                if (!PreferencesHolder.instance.isTextToSpeechDisabled()) {
                    // Bold markers are dropped and single asterisks become dashes, so bullets are
                    // not read aloud as symbols.
                    viewModel.readAloud(text.replace("**", "").replace("*", "-"), path -> {
                        if (fragment.mainActivity != null) {
                            fragment.mainActivity.playAudio(path);
                        }
                        return Unit.INSTANCE;
                    });
                }
                // Reset only for a real text, so the reset itself is skipped above.
                viewModel.statusState.setValue(null);
                return;
            }
            case 16:
                if ((Boolean) value) {
                    viewModel.stopSpeaking();
                }
                return;
            case 17: {
                Message message = (Message) value;
                if (message != null && fragment.messageAdapter != null) {
                    // At the end, or in the row a regenerated reply takes.
                    int row = viewModel.regeneratedRow >= 0 ? viewModel.regeneratedRow : viewModel.chatMessages.size();
                    viewModel.chatMessages.add(row, message);
                    fragment.messageAdapter.notifyItemInserted(row);
                    // Cleared so that a re-attached observer does not add the row twice.
                    viewModel.refreshSignal.setValue(null);
                }
                return;
            }
            case 18: {
                int position = (Integer) value;
                // -1 is the reset value; stale positions are ignored.
                if (position >= 0) {
                    if (position < viewModel.chatMessages.size() && fragment.messageAdapter != null) {
                        viewModel.chatMessages.remove(position);
                        fragment.messageAdapter.notifyItemRemoved(position);
                    }
                    viewModel.emptyState.setValue(-1);
                }
                return;
            }
            case 19: {
                String title = (String) value;
                // An empty or reset title renames nothing.
                if (title != null && title.length() > 0) {
                    viewModel.renameConversation(title);
                    logEvent("zz_rename_conversation");
                    viewModel.titleState.setValue(null);
                }
                return;
            }
            default:
                throw new IllegalStateException("FragmentCallback: no chat handler for kind " + kind);
        }
    }

    // Event names are cut to the 40 characters Firebase allows.
    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }

    private void onBusiness(BusinessFragment fragment, Object value) {
        switch (kind) {
            case 0:
            case 1:
                // Each sub category and interview mode has its own required fields.
                fragment.updateGenerateEnabled();
                return;
            case 2: {
                boolean loading = value != null && (Boolean) value;
                if (loading) {
                    // The dialog is kept so that the later false value can dismiss it.
                    FutureHolder dialog = new FutureHolder(fragment.requireContext());
                    dialog.setMessage(fragment.getString(R.string.generating));
                    dialog.show();
                    fragment.importHelper = dialog;
                    fragment.getBinding().btnGenerate.setEnabled(false);
                    return;
                }
                Boolean canGenerate = (Boolean) fragment.getViewModel().canGenerate.getValue();
                fragment.getBinding().btnGenerate.setEnabled(canGenerate != null && canGenerate);
                if (fragment.importHelper != null) {
                    fragment.importHelper.dismiss();
                }
                fragment.importHelper = null;
                return;
            }
            case 3: {
                String result = (String) value;
                // A null result is ignored; it is also the value written back below, so one result
                // opens the result screen once.
                if (result != null) {
                    Object style = fragment.getViewModel().savedStyle.getValue();
                    Assistant assistant = new Assistant((String) fragment.getViewModel().sessionId.getValue(), fragment.lastInputText, null,
                            style != null ? String.valueOf(style) : null, null, null, LanguageUtil.getCurrentLanguageName(),
                            AssistantData.AssistantCategory.BUSINESS.getDisplayName(), fragment.subCategoryTitle,
                            false, result, new Date());
                    Bundle args = new Bundle();
                    args.putSerializable("assistant", assistant);
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_assistant_result, args);
                    fragment.getViewModel().result.setValue(null);
                }
                return;
            }
            case 4: {
                // The stored style is shown again in the style list.
                Integer selected = (Integer) fragment.getViewModel().selectedStyleIndex.getValue();
                Integer custom = (Integer) fragment.getViewModel().customStyleIndex.getValue();
                if (fragment.translateStyleAdapter != null) {
                    fragment.translateStyleAdapter.updateSelection(selected != null ? selected : 0,
                            custom != null ? custom : -1, (String) value);
                }
                return;
            }
            case 5: {
                String message = (String) value;
                // Reset after showing, so the same error is not shown again.
                if (message != null) {
                    DialogUtils.showAlertDialog(fragment.requireContext(), null, message, null, false, null, null, 216);
                    fragment.getViewModel().isLoading.setValue(null);
                }
                return;
            }
            case 6: {
                // One of the preset styles was picked; it clears the custom slot.
                if (value != null) {
                    ArrayList styles = fragment.translateStyles;
                    fragment.getViewModel().selectedStyleIndex.setValue(styles != null ? styles.indexOf(value) : -1);
                    fragment.getViewModel().customStyleIndex.setValue(-1);
                    fragment.getViewModel().savedStyle.setValue(value);
                    fragment.clearAllFocus();
                }
                return;
            }
            default: {
                // A custom style was entered; it takes the last slot and is remembered for next time.
                String customStyle = (String) value;
                ArrayList styles = fragment.translateStyles;
                int last = styles != null ? styles.size() - 1 : -1;
                fragment.getViewModel().selectedStyleIndex.setValue(-1);
                fragment.getViewModel().customStyleIndex.setValue(last);
                fragment.getViewModel().savedStyle.setValue(customStyle);
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder.instance.putPreference(customStyle, "custom_style_key");
                fragment.clearAllFocus();
            }
        }
    }
}
