package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import solmenia.app.chatgpt.model.ChatState;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment;

/**
 * Clicks of the voice chat screen, picked by kind: 0 btnCancelVoice (leave voice chat, back to the
 * chat of this conversation), 1 and 5 btnStop (cancel the request or the spoken reply and listen
 * again; 5 replaces 1 on the same button), 2 btnPause (pause / resume), 3 layoutVoiceLanguage
 * (speech language sheet), 4 layoutTap (send what was heard, or restart listening).
 * ChooseVoiceActivity's buttons (activity set; 0 layoutOutputLanguage, 1 btnConfirm, 2 btnClose)
 * and a VoiceListAdapter cell (item set) use this class too; see onChooseVoiceClick and
 * onVoiceClick.
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final ChatVoiceFragment fragment;
    public final int kind;
    public final ChooseVoiceActivity activity;
    public final VoiceItem item;
    public final VoiceListAdapter adapter;
    public final int position;

    public VoiceClickListener(ChatVoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = null;
        this.item = null;
        this.adapter = null;
        this.position = -1;
    }

    public VoiceClickListener(ChooseVoiceActivity activity, int kind) {
        this.fragment = null;
        this.kind = kind;
        this.activity = activity;
        this.item = null;
        this.adapter = null;
        this.position = -1;
    }

    public VoiceClickListener(VoiceItem item, VoiceListAdapter adapter, int position) {
        this.fragment = null;
        this.kind = 0;
        this.activity = null;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.item != null) {
            onVoiceClick();
            return;
        }
        if (this.activity != null) {
            onChooseVoiceClick();
            return;
        }
        ChatVoiceFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.navigateToChat();
                return;
            case 2:
                fragment.togglePause();
                return;
            case 3: {
                VoiceChatViewModel viewModel = fragment.getViewModel();
                // The recognizer stops first, so it does not capture audio while the sheet is open.
                if (viewModel.chatState.getValue() == ChatState.LISTENING) {
                    viewModel.stopListening();
                }
                List languages = fragment.messages;
                if (languages == null || languages.isEmpty()) {
                    languages = CollectionsKt.listOf(viewModel.getSpeechLocale());
                }
                VoiceLanguageDialogFragment dialog = new VoiceLanguageDialogFragment(languages, viewModel.getSpeechLocale(), new ChatVoiceCallback(fragment, 1), false);
                // Dismissing the sheet restarts speech when the screen is still listening.
                dialog.dismissListener = new VoiceStateCallback(fragment, 0);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            case 4: {
                VoiceChatViewModel viewModel = fragment.getViewModel();
                // Speech was never set up (paused): the tap starts it.
                if (viewModel.chatState.getValue() == ChatState.INITIALIZING) {
                    viewModel.isRecognizing.setValue(Boolean.FALSE);
                    fragment.initTextToSpeech();
                    return;
                }
                String heard = (String) viewModel.errorText.getValue();
                if (heard != null && heard.trim().length() != 0 && viewModel.chatState.getValue() == ChatState.LISTENING) {
                    // Send what was heard now instead of waiting for the silence timeout.
                    viewModel.mainHandler.removeCallbacks(viewModel.pendingRunnable);
                    viewModel.stopListening();
                    viewModel.chatState.setValue(ChatState.THINKING);
                    viewModel.isResultShown.setValue(Boolean.FALSE);
                    viewModel.updateHint();
                    viewModel.setVoiceInputActive(false);
                    // Busy before the send, so the silence task does not send the same text again.
                    viewModel.isRecognizing.setValue(Boolean.TRUE);
                    if (fragment.checkUsageLimit()) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                            fragment.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                        } else {
                            viewModel.sendMessage(heard.trim(), viewModel.conversationId);
                        }
                    }
                    // Cleared even when nothing was sent.
                    viewModel.errorText.setValue("");
                } else if ((heard != null && heard.length() != 0) || viewModel.chatState.getValue() != ChatState.LISTENING) {
                    fragment.resetSession();
                }
                return;
            }
            default:
                // 1 and 5: stop the request or the reply and listen again.
                fragment.resetSession();
        }
    }

    // ChooseVoiceActivity: 0 the voice language sheet, 1 store the choice and close, 2 close.
    private void onChooseVoiceClick() {
        ChooseVoiceActivity activity = this.activity;
        ChooseVoiceViewModel viewModel = (ChooseVoiceViewModel) activity.viewModel.getValue();
        switch (kind) {
            case 0: {
                Locale current = (Locale) viewModel.selectedLocale.getValue();
                if (current == null) {
                    current = Locale.US;
                }
                // Until the engine's locales arrive, only the current one is offered.
                List languages = activity.voices;
                if (languages == null || languages.isEmpty()) {
                    languages = CollectionsKt.listOf(current);
                }
                VoiceLanguageDialogFragment dialog = new VoiceLanguageDialogFragment(languages, current, new ChooseVoiceActivityCallback(activity, 1), false);
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 1: {
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                // With no voice picked the stored one stays.
                VoiceItem voice = activity.selectedVoice;
                if (voice != null) {
                    preferences.putPreference(voice.id, "output_voice_key");
                }
                Locale locale = (Locale) viewModel.selectedLocale.getValue();
                if (locale != null) {
                    LanguageUtil.saveLanguageTag(locale.toLanguageTag());
                }
                // The home mic button opens this screen until a choice was confirmed once.
                preferences.putPreference(Boolean.TRUE, "has_choose_voice_key");
                activity.finish();
                return;
            }
            default:
                activity.finish();
        }
    }

    // A voice cell: a pro voice without premium opens the upgrade screen; any other voice gets the
    // check mark and its preview plays (VoiceCallback).
    private void onVoiceClick() {
        VoiceListAdapter adapter = this.adapter;
        VoiceItem item = this.item;
        ChooseVoiceActivity activity = adapter.callback.activity;
        if (!item.free && !adapter.hasProAccess) {
            activity.stopPlayback();
            activity.showUpgradeScreen();
            return;
        }
        int previous = adapter.selectedIndex;
        adapter.selectedVoice = item.voice;
        adapter.selectedIndex = position;
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        adapter.callback.invoke(item.voice);
    }
}
