/*
 * Handles taps on the home screen's controls: each instance carries an action number, and onClick
 * runs the branch for that number. Each branch calls into the fragment to change its input, open a
 * menu, dialog, activity or navigation destination, and most then log a tap event through the
 * shared analytics instance. Preferences are read and written through a shared holder that is
 * created on first use. Numbers 0 to 8 have their own branches, and any other number runs the
 * default branch, which opens the new-features popup menu.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.util.FeatureCatalog;

public final class HomeFragmentClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and never changed, so one listener always runs the same branch.
     */
    public final int action;

    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Case labels match by value, so the default placed before cases 6 to 8 still only handles
        // numbers outside 0 to 8.
        switch (action) {
            case 0: {
                fragment.resetInputState();
                // With no image attached, the source menu opens at once; otherwise the user must
                // first confirm replacing the current file.
                if (fragment.getViewModel().images.isEmpty()) {
                    fragment.showImageSourceMenu(true);
                } else {
                    DialogUtils.showAlertDialog(fragment.requireContext(),
                            fragment.getString(R.string.replace_current_file),
                            fragment.getString(R.string.adding_a_new_file),
                            fragment.getString(R.string.replace),
                            false,
                            // Confirming the replacement opens the image source menu.
                            (Function0<Unit>) () -> {
                                fragment.showImageSourceMenu(true);
                                return Unit.INSTANCE;
                            },
                            null,
                            160);
                }
                // Logged whether or not the dialog is confirmed, so it counts taps, not added
                // images.
                logFirebaseEvent("zz_tap_add_image_button");
            }
            break;
            case 1: {
                fragment.resetInputState();
                // PreferencesHolder.instance is created on first use, here and in the other branches.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                // A missing key reads as false, so the first tap on a fresh install opens the
                // voice chooser instead of voice chat.
                Object hasChooseVoice = preferences.getPreference("has_choose_voice_key", boolean.class, Boolean.FALSE);
                if (!(Boolean) hasChooseVoice) {
                    try {
                        Intent intent = new Intent(fragment.requireContext(), ChooseVoiceActivity.class);
                        fragment.startActivity(intent);
                        // On API 34 (UPSIDE_DOWN_CAKE) and above the window color is set to
                        // transparent; older versions use the slide-up transition instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            WindowUtils.setColor(fragment.requireActivity(), fragment.requireContext().getColor(R.color.colorTransparent));
                        } else {
                            fragment.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                        }
                        if (PreferencesHolder.instance == null) {
                            PreferencesHolder.instance = new PreferencesHolder(20);
                        }
                        PreferencesHolder updatedPreferences = PreferencesHolder.instance;
                        // Written only after startActivity returns; if starting the activity
                        // throws, the flag stays false and the next tap tries the chooser again.
                        updatedPreferences.putPreference(Boolean.TRUE, "has_choose_voice_key");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only this path logs the speech tap; the first-time chooser path logs
                    // nothing.
                    fragment.startVoiceChat();
                    logFirebaseEvent("zz_tap_chat_by_speech_button");
                }
            }
            break;
            case 2: {
                fragment.resetInputState();
                fragment.startVoiceInput();
                logFirebaseEvent("zz_tap_mic_button");
            }
            break;
            case 3: {
                fragment.sendInput();
                logFirebaseEvent("zz_tap_send_button");
            }
            break;
            case 4: {
                // This branch only clears focus from the text field and through the helper, and
                // logs no event.
                fragment.getBinding().layoutInput.edittextInput.clearFocus();
                ChatInputHelper.clearInputFocus(fragment);
            }
            break;
            case 5: {
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                if (preferences != null) {
                    // Always writes false instead of toggling, then asks the fragment to update
                    // its input state.
                    preferences.putPreference(Boolean.FALSE, "is_web_search_enabled");
                }
                fragment.updateInputState();
                logFirebaseEvent("zz_tap_web_search_button");
            }
            break;
            default: {
                fragment.resetInputState();
                Context context = fragment.getContext();
                if (context != null) {
                    // densityDpi divided by the 160 dpi baseline gives the dp-to-px factor; at 480
                    // dpi it is 3.0, so the 40 dp icon size becomes 120 px.
                    float density = context.getResources().getDisplayMetrics().densityDpi;
                    float dpi = density / (float) DisplayMetrics.DENSITY_DEFAULT;
                    float iconSize = 40 * dpi;
                    boolean imageSupported = AIModelCatalog.getActiveModel().isImageSupported();
                    final List<NewFeature> filteredNewFeatures = new ArrayList<>();
                    for (NewFeature newFeature : (List<NewFeature>) FeatureCatalog.getFeatures()) {
                        FeatureType type = newFeature.getType();
                        boolean visible;
                        // Image recognition is offered only when the active model accepts images,
                        // image generation is never offered, and every other feature type is
                        // always offered.
                        switch (type) {
                            case IMAGE_RECOGNITION:
                                visible = imageSupported;
                                break;
                            case IMAGE_GENERATOR:
                                visible = false;
                                break;
                            default:
                                visible = true;
                                break;
                        }
                        if (visible) {
                            filteredNewFeatures.add(newFeature);
                        }
                    }
                    // Sized from the filtered list; the 10 is only the fallback for iterables that
                    // are not collections.
                    final List<MenuAction> menuActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredNewFeatures, 10));
                    for (NewFeature newFeature : filteredNewFeatures) {
                        // Line breaks in a title become spaces so each entry shows on one line,
                        // e.g. "Photo" over "Editor" becomes "Photo Editor".
                        menuActions.add(new MenuAction(StringsKt.replace(newFeature.getTitle(), "\n", " ", false),
                                newFeature.getResourceId(), iconSize, MenuStyle.DEFAULT));
                    }

                    // The callback (ViewActionHandler kind 8) receives the filtered list, in the same
                    // order as the menu actions built from it.
                    final PopupMenuDialog popupMenu = new PopupMenuDialog(new ViewActionHandler(8, fragment, filteredNewFeatures),
                            new ArrayList<>(menuActions), true);
                    popupMenu.show(fragment.getChildFragmentManager(), popupMenu.dialogTag);
                }
                // Runs even when the fragment has no context and no menu was shown, so
                // is_plus_unread_key is set to true on every tap of this control.
                if (PreferencesHolder.instance == null) {
                    PreferencesHolder.instance = new PreferencesHolder(20);
                }
                PreferencesHolder preferences = PreferencesHolder.instance;
                if (preferences != null) {
                    preferences.putPreference(Boolean.TRUE, "is_plus_unread_key");
                }
                fragment.updateInputState();
                logFirebaseEvent("zz_tap_add_new_features");
            }
            break;
            case 6: {
                fragment.getBinding().layoutInput.edittextInput.clearFocus();
                ChatInputHelper.clearInputFocus(fragment);
                try {
                    // Navigates by the home-to-features action; if that throws, for example
                    // because the current destination has no such action, it navigates straight to
                    // the destination id.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_home_to_nav_all_new_feature, BundleKt.bundleOf(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_all_new_feature, null, null);
                }
                logFirebaseEvent("zz_tap_view_all_new_features");
            }
            break;
            case 7: {
                fragment.getBinding().layoutInput.edittextInput.clearFocus();
                ChatInputHelper.clearInputFocus(fragment);
                // The view model picks new suggestions first; then the whole adapter is told its
                // data changed, so every row is redrawn.
                fragment.getViewModel().pickSuggestions();
                fragment.suggestionAdapter.notifyDataSetChanged();
                logFirebaseEvent("zz_tap_refresh_suggestion");
            }
            break;
            case 8: {
                fragment.getBinding().layoutInput.edittextInput.clearFocus();
                ChatInputHelper.clearInputFocus(fragment);
                try {
                    // Same fallback as the all-features branch: the direct destination id is used
                    // if navigating by the action throws.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_home_to_nav_common_question_category, BundleKt.bundleOf(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_common_question_category, null, null);
                }
                logFirebaseEvent("zz_tap_view_all_common_question");
            }
            break;
        }
    }

    // Event names are cut to at most 40 characters before logging.
    private static void logFirebaseEvent(String eventName) {
        // Example: a 45-character name keeps its first 40 characters, and shorter names pass
        // unchanged. The bundle is empty, so only the event name is logged.
        String name = eventName.substring(0, Math.min(40, eventName.length()));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        firebaseAnalytics.logEvent(name, bundle);
    }
}
