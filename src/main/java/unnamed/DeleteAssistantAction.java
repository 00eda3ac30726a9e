package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;

/*
 * No-argument action (a kotlin Function0) with three kinds:
 * 0 delete the assistant shown in AssistantResultFragment (MenuHandler's confirm dialog), then leave the screen;
 * 1 show the rewarded ad offered by BaseFragment.checkUsageLimit; watching it grants one free use;
 * 2 after the spoken preview of a reply (SendMessageCoroutine2), hand the whole reply to the chat screen
 *   (ChatConversationViewModel.speak) for reading aloud.
 */
public final class DeleteAssistantAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeleteAssistantAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Assistant assistant = (Assistant) target;
                AssistantResultFragment fragment = (AssistantResultFragment) argument;
                // A missing assistant deletes nothing, but the screen is still closed.
                if (assistant != null) {
                    final String id = assistant.getId();
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> r.where(AssistantRealm.class).equalTo("id", id).findAll().deleteAllFromRealm());
                    }
                }
                logEvent("zz_delete_assistant");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                final InterstitialAdManager ads = (InterstitialAdManager) target;
                BaseImportImageTextFragment fragment = (BaseImportImageTextFragment) argument;
                Activity activity = fragment.requireActivity();
                // Premium users see no ads.
                if (MapUtil.isGranted(Permissions.premium)) {
                    return Unit.INSTANCE;
                }
                RewardedAd rewardedAd = ads.rewardedAd;
                if (rewardedAd != null) {
                    // Attached before show so the dismissal is never missed: the used ad is dropped
                    // and the next one loaded.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            ads.rewardedAd = null;
                            ads.loadRewarded();
                        }
                    });
                }
                // The show event is logged even when no rewarded ad is loaded.
                logEvent("zz_show_rewarded_ads");
                if (rewardedAd != null) {
                    rewardedAd.show(activity, reward -> {
                        // One free use is given back: the count is set one below the remote limit.
                        if (PreferencesHolder.fallbackInstance == null) {
                            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                        }
                        PreferencesHolder.fallbackInstance.setCountUseFree((int) AppRemoteConfig.pool.get().numberFreeUses - 1);
                        logEvent("zz_user_earned_rewarded_ads");
                    });
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatConversationViewModel viewModel = (ChatConversationViewModel) target;
                String text = (String) argument;
                viewModel.speak(text);
                return Unit.INSTANCE;
            }
        }
    }

    private static void logEvent(String name) {
        // Firebase caps event names at 40 characters.
        String eventName = name.substring(0, Math.min(40, name.length()));
        ChatGPTApplication application = ChatGPTApplication.instance;
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, new Bundle());
    }
}
