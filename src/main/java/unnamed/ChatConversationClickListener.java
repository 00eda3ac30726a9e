/*
 * Handles clicks for several controls on the chat screen; the int passed to the constructor picks
 * which branch of onClick runs. Each branch acts on the fragment or its view model. Every branch
 * except 6 then logs an analytics event through the shared AnalyticsProvider instance. Branch 0
 * builds a popup menu from the feature catalog, keeping only features the active model can use.
 * The menu's callback receives the same filtered list that the menu rows were built from.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.FeatureCatalog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

import java.util.ArrayList;

public final class ChatConversationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 6 each have their own case, and any other
     * value falls through to the scroll-to-bottom default.
     */
    public final int action;
    /**
     * Target of every branch; all UI, view-model and navigation calls go through this fragment.
     */
    public final ChatConversationFragment fragment;

    public ChatConversationClickListener(ChatConversationFragment chatConversationFragment, int i) {
        this.action = i;
        this.fragment = chatConversationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatConversationFragment chatConversationFragment = this.fragment;

        switch (this.action) {
            case 0: {
                chatConversationFragment.clearInputAndHideKeyboard();

                Context context = chatConversationFragment.getContext();
                // Without a context only the popup menu is skipped; the task cancel, the
                // preference write, updateInputState and the analytics event below still run.
                if (context != null) {
                    // 40dp converted to pixels
                    float iconSize = context.getResources().getDisplayMetrics().densityDpi / 160.0f * 40.0f;
                    // Read once before the loop, so every feature is checked against the same
                    // active model.
                    boolean imageSupported = AIModelCatalog.getActiveModel().isImageSupported();
                    ArrayList<NewFeature> allFeatures = FeatureCatalog.getFeatures();
                    ArrayList<NewFeature> availableFeatures = new ArrayList<>();
                    for (NewFeature feature : allFeatures) {
                        FeatureType type = feature.getType();
                        boolean isAvailable;
                        // Image recognition is kept only when the active model supports images,
                        // the image generator is always dropped, and every other feature type is
                        // kept.
                        switch (type) {
                            case IMAGE_RECOGNITION:
                                isAvailable = imageSupported;
                                break;
                            case IMAGE_GENERATOR:
                                isAvailable = false;
                                break;
                            default:
                                isAvailable = true;
                                break;
                        }
                        if (isAvailable) {
                            availableFeatures.add(feature);
                        }
                    }

                    // For a collection this returns its size, so the list is pre-sized to the
                    // filtered feature count; the 10 applies only to inputs that are not
                    // collections.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(availableFeatures, 10);
                    ArrayList<MenuAction> menuActions = new ArrayList<>(collectionSizeOrDefault);
                    for (NewFeature feature : availableFeatures) {
                        // Line breaks in a feature title are replaced with spaces before the title
                        // becomes a menu label.
                        String title = StringsKt.replace(feature.getTitle(), "\n", " ", false);
                        int resourceId = feature.getResourceId();
                        // Actions are added in the same order as availableFeatures, one per
                        // feature, so index i in both lists refers to the same feature.
                        menuActions.add(new MenuAction(title, resourceId, iconSize, MenuStyle.DEFAULT));
                    }
                    ArrayList<MenuAction> menuActionsCopy = new ArrayList<>(menuActions);
                    // The callback receives the filtered feature list rather than the full
                    // catalog, which keeps its indexes lined up with the menu actions.
                    ViewActionHandler menuActionCallback = new ViewActionHandler(1, chatConversationFragment, availableFeatures);
                    PopupMenuDialog popupMenuDialog = new PopupMenuDialog(menuActionCallback, menuActionsCopy, true);
                    popupMenuDialog.show(chatConversationFragment.getChildFragmentManager(), popupMenuDialog.dialogTag);
                }
                chatConversationFragment.getViewModel().cancelOngoingTasks();
                // Creates the shared preferences holder on first use; later clicks reuse the same
                // instance.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder prefs = PreferencesHolder.instance;
                if (prefs != null) {
                    prefs.putPreference(Boolean.TRUE, "is_plus_unread_key");
                }
                chatConversationFragment.updateInputState();

                // The event name is capped at 40 characters; this name has 23, so min(40, 23) = 23
                // and the whole name is kept.
                String strSubstring = "zz_tap_add_new_features".substring(0, Math.min(40, 23));
                Bundle bundle = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                // Logging needs the analytics instance to be set up already; on success the click
                // handling ends here.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.delegate.logEvent(bundle, null, strSubstring, false);
                    return;
                }
                // This helper always throws, so the throw null after it is never reached, and a
                // missing analytics instance ends the click with an exception.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 1: {
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder prefs2 = PreferencesHolder.instance;
                if (prefs2 != null) {
                    // Stores false for the web search flag, then refreshes the input controls.
                    prefs2.putPreference(Boolean.FALSE, "is_web_search_enabled");
                }
                chatConversationFragment.updateInputState();

                String strSubstring2 = "zz_tap_web_search_button".substring(0, Math.min(40, 24));
                Bundle bundle2 = new Bundle();
                ChatGPTApplication application2 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.delegate.logEvent(bundle2, null, strSubstring2, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 2: {
                chatConversationFragment.clearInputAndHideKeyboard();
                // With no image attached, the image source menu opens at once. Otherwise the user
                // first confirms that the current file will be replaced, and FragmentCallback
                // handles the answer.
                if (chatConversationFragment.getViewModel().attachedImages.isEmpty()) {
                    chatConversationFragment.showImageSourceMenu(true);
                } else {
                    DialogUtils.showAlertDialog(chatConversationFragment.requireContext(), chatConversationFragment.getString(R.string.replace_current_file), chatConversationFragment.getString(R.string.adding_a_new_file), chatConversationFragment.getString(R.string.replace), false, new FragmentCallback(chatConversationFragment, 13), null, 160);
                }

                String strSubstring3 = "zz_tap_add_image_button".substring(0, Math.min(40, 23));
                Bundle bundle3 = new Bundle();
                ChatGPTApplication application3 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics3 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.delegate.logEvent(bundle3, null, strSubstring3, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 3: {
                chatConversationFragment.clearInputAndHideKeyboard();
                // Voice input is started before ongoing view-model tasks are cancelled.
                chatConversationFragment.startVoiceInput();
                chatConversationFragment.getViewModel().cancelOngoingTasks();

                String strSubstring4 = "zz_tap_mic_button".substring(0, Math.min(40, 17));
                Bundle bundle4 = new Bundle();
                ChatGPTApplication application4 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics4 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics4 != null) {
                    firebaseAnalytics4.delegate.logEvent(bundle4, null, strSubstring4, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 4: {
                chatConversationFragment.clearInputAndHideKeyboard();
                chatConversationFragment.getViewModel().cancelOngoingTasks();
                String conversationId = chatConversationFragment.getViewModel().conversationId;
                NavController navigator = NavHostFragment.findNavController(chatConversationFragment);
                // Serves only as a null check: it throws NullPointerException if no controller was
                // found, before any navigation.
                navigator.getClass();
                Bundle bundle = new Bundle();
                // The voice chat destination gets the current conversation id under the key
                // conversationId.
                bundle.putString("conversationId", conversationId);
                navigator.navigate(R.id.action_nav_chat_to_nav_voice_chat, bundle, null);

                String strSubstring5 = "zz_tap_chat_by_speech_button".substring(0, Math.min(40, 28));
                Bundle bundle5 = new Bundle();
                ChatGPTApplication application5 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics5 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics5 != null) {
                    firebaseAnalytics5.delegate.logEvent(bundle5, null, strSubstring5, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 5: {
                // Sending is delegated entirely to the fragment; this branch only adds the
                // analytics event.
                chatConversationFragment.sendInput();

                String strSubstring6 = "zz_tap_send_button".substring(0, Math.min(40, 18));
                Bundle bundle6 = new Bundle();
                ChatGPTApplication application6 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics6 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics6 != null) {
                    firebaseAnalytics6.delegate.logEvent(bundle6, null, strSubstring6, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 6: {
                // This branch only hides the keyboard and drops focus from the text field; it logs
                // no event.
                ChatInputHelper.hideKeyboard(chatConversationFragment);
                FragmentChatConversationBinding chatBinding = chatConversationFragment.getBinding();
                chatBinding.layoutInput.edittextInput.clearFocus();
                return;
            }
            default: {
                // The flag is set before scrolling, and the scroll-to-bottom button is then hidden
                // through its view-model value.
                chatConversationFragment.isExecutingInput = true;
                chatConversationFragment.scrollToBottom();
                chatConversationFragment.getViewModel().isShowScrollBottomButton.setValue(Boolean.FALSE);

                String strSubstring7 = "zz_tap_scroll_bottom".substring(0, Math.min(40, 20));
                Bundle bundle7 = new Bundle();
                ChatGPTApplication application7 = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics7 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics7 != null) {
                    firebaseAnalytics7.delegate.logEvent(bundle7, null, strSubstring7, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }
}
