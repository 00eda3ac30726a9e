/*
 * One click listener serves many unrelated views. The int type given at construction picks a
 * branch of onClick, and target and data hold the two objects that branch casts and uses. Each
 * caller must pair a type with the object kinds its branch expects, or the casts throw
 * ClassCastException at click time. Most branches pass an adapter position or item to a callback
 * held by an adapter, sheet or dialog. Others hide the keyboard and clear focus, navigate, paste
 * clipboard text into an input, save a language choice and log an analytics event, or route a
 * what's-new item. Every type outside 0 to 17 goes to the what's-new branch.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.model.CommonQuestionSubCategory;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.FragmentParent;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.model.StateInputNewFeature;
import solmenia.app.chatgpt.model.WhatsNewItem;
import solmenia.app.chatgpt.model.WhatsNewType;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    /**
     * First object the selected branch casts and acts on. Depending on type it is an adapter,
     * fragment, sheet, dialog, callback, Assistant or WhatsNewItem.
     */
    public final Object target;
    /**
     * Second object the branch uses, such as a view holder, item, context, list of EditTexts,
     * fragment or dialog; it must match the class that type's branch casts to.
     */
    public final Object data;

    /**
     * Nothing is checked here, so a wrong type/target/data combination only fails when the view is
     * clicked.
     */
    public ActionClickListener2(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch is reached for every type value other than 0 to 17, not only for 18.
        switch (this.type) {
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) this.target;
                CategoryViewHolder holder = (CategoryViewHolder) this.data;
                // The callback receives the position before selectCategory updates the highlight.
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                // holder is being rebound, and that value is passed on unchanged.
                adapter.onCategoryClick.invoke(holder.getBindingAdapterPosition());
                adapter.selectCategory(holder.getBindingAdapterPosition());
                return;
            }
            case 1: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.target;
                AssistantData.AssistantSubCategoryDetails subCategoryDetails = (AssistantData.AssistantSubCategoryDetails) this.data;
                adapter.onSubCategoryClick.invoke(subCategoryDetails);
                return;
            }
            case 2: {
                BusinessFragment fragment = (BusinessFragment) this.target;
                List editTexts = (List) this.data;
                // The keyboard is hidden even when the list is empty; each element is cast to
                // EditText and loses focus.
                ChatInputHelper.hideKeyboard(fragment);
                Iterator it = editTexts.iterator();
                while (it.hasNext()) {
                    ((EditText) it.next()).clearFocus();
                }
                return;
            }
            case 3: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                String folderName = (String) this.data;
                ((CommonQuestionsHost) adapter.owner).invoke(folderName);
                return;
            }
            case 4: {
                LanguageAdapter adapter = (LanguageAdapter) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.data;
                ((HomeFragmentCallback) adapter.onItemClick).invoke(holder.getBindingAdapterPosition());
                // The old position is saved before it is overwritten so both rows redraw. For
                // example, clicking row 5 while row 2 is selected notifies 5 and then 2. Clicking
                // the already selected row notifies that row twice.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.notifyItemChanged(previousPosition);
                return;
            }
            case 5: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                CommonQuestionSubCategoryViewHolder holder = (CommonQuestionSubCategoryViewHolder) this.data;
                // Only CommonQuestionSubCategory entries are forwarded; any other item type at
                // that position is ignored. The position is read again on each use rather than
                // kept.
                if (adapter.items.get(holder.getBindingAdapterPosition()) instanceof CommonQuestionSubCategory) {
                    LambdaHandler lambdaHandler = (LambdaHandler) adapter.owner;
                    Object obj = adapter.items.get(holder.getBindingAdapterPosition());
                    lambdaHandler.invoke((CommonQuestionSubCategory) obj);
                    return;
                }
                return;
            }
            case 6: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                CommonQuestionCategoryViewHolder holder = (CommonQuestionCategoryViewHolder) this.data;
                ((HomeFragmentCallback) adapter.owner).invoke(holder.getBindingAdapterPosition());
                return;
            }
            case 7: {
                Assistant assistant = (Assistant) this.target;
                AssistantFragment fragment = (AssistantFragment) this.data;
                // In this branch target is the Assistant and data the fragment, the reverse of
                // most branches. The navigation action is built from the assistant, and the
                // fragment's NavController is used.
                AssistantSelectAction action = new AssistantSelectAction(assistant);
                NavHostFragment.findNavController(fragment).navigate(action);
                return;
            }
            case 8: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                ItemViewHolderB holder = (ItemViewHolderB) this.data;
                ((LambdaHandler) adapter.owner).invoke(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 9: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                ItemViewHolderA holder = (ItemViewHolderA) this.data;
                ((ImageGeneratorListener) adapter.owner).invoke(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 10: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                ImageHistoryViewHolder holder = (ImageHistoryViewHolder) this.data;
                ((Function1) adapter.owner).invoke(holder.getBindingAdapterPosition());
                adapter.notifyItemRemoved(holder.getBindingAdapterPosition());
                return;
            }
            case 11: {
                InputNewFeatureFragment fragment = (InputNewFeatureFragment) this.target;
                Context context = (Context) this.data;
                FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding = fragment.binding;
                // Each of the three reads of binding is checked. A null binding, such as after the
                // view is destroyed, throws UninitializedPropertyAccessException instead of a
                // NullPointerException.
                if (fragmentInputNewFeatureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clipboard text replaces the input field. The field is then read back, so
                // updateInput receives exactly what the view holds along with the trimmed question
                // text.
                fragmentInputNewFeatureBinding.edittextInput.setText(ChatInputHelper.getClipboardText(context));
                ChatViewModel chatViewModel = fragment.getViewModel();
                FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding2 = fragment.binding;
                if (fragmentInputNewFeatureBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String input = MapUtil.textOf(fragmentInputNewFeatureBinding2.edittextInput);
                FragmentInputNewFeatureBinding fragmentInputNewFeatureBinding3 = fragment.binding;
                if (fragmentInputNewFeatureBinding3 != null) {
                    chatViewModel.updateInput(input, StringsKt.trim((CharSequence) fragmentInputNewFeatureBinding3.edittextQuestion.getText()).toString(), false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 12: {
                LanguageBottomSheet sheet = (LanguageBottomSheet) this.target;
                Language language = (Language) this.data;
                // The sheet works in one of two modes: the assistant language is stored in
                // preferences, otherwise the output language key is saved.
                if (sheet.isAssistantLanguage) {
                    // Store the localized name of the matching known language as the assistant language
                    String key = language.getKey();
                    // Linear search of allLanguages by key, and the first match wins. With no
                    // match nothing is stored, but the callback, analytics event and delayed
                    // runnable below still run.
                    ArrayList languages = LanguageUtil.allLanguages;
                    int size = languages.size();
                    Language match = null;
                    for (int index = 0; index < size; index++) {
                        Language candidate = (Language) languages.get(index);
                        if (Intrinsics.areEqual(candidate.getKey(), key)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        String localizedName = match.getLocalizedName();
                        // The preferences holder is created on first use and then reused through
                        // its static instance.
                        if (PreferencesHolder.instance == null) {
                            PreferencesHolder.instance = new PreferencesHolder(20);
                        }
                        PreferencesHolder prefs = PreferencesHolder.instance;
                        // The matched language's localized name is the value, and
                        // "assistant_language_key" is the key.
                        prefs.putPreference(localizedName, "assistant_language_key");
                    }
                } else {
                    // The output language key is saved first, so the getLanguageCode() check below
                    // sees the new language.
                    LanguageUtil.saveLanguageKey(language.getKey());
                    // Reset the voice language when it no longer matches the output language
                    if (!LanguageUtil.getSavedLanguageTag().startsWith(LanguageUtil.getLanguageCode())) {
                        LanguageUtil.saveLanguageTag(language.getTts());
                    }
                }
                sheet.onLanguageSelected.invoke(language);
                // Event name length is capped at 40 characters; this literal has 34, so min(40,
                // 34) = 34 keeps the whole name.
                String substring = "zz_manually_change_output_language".substring(0, Math.min(40, 34));
                Bundle params = new Bundle();
                ChatGPTApplication chatGPTApplication = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getSingleton().firebaseAnalytics;
                // If analytics is not initialized this throws, but only after the language was
                // saved and onLanguageSelected ran.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.delegate.logEvent(params, null, substring, false);
                    // The runnable is posted to the main looper 200 ms later with the sheet; the
                    // method returns before it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedLanguageRunnable(sheet), 200L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            case 13: {
                PopupMenuDialog dialog = (PopupMenuDialog) this.target;
                MenuItemViewHolder holder = (MenuItemViewHolder) this.data;
                // menuVisible is cleared before the selection callback runs, and the dialog is
                // dismissed after it.
                dialog.menuVisible = false;
                dialog.onItemSelected.invoke(holder.getAdapterPosition());
                dialog.dismiss();
                return;
            }
            case 14: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                String folderName = (String) this.data;
                ((Function1) adapter.owner).invoke(folderName);
                return;
            }
            case 15: {
                SocialMediaFragment fragment = (SocialMediaFragment) this.target;
                List editTexts = (List) this.data;
                // Same behaviour as branch 2, for the social media form's EditTexts.
                ChatInputHelper.hideKeyboard(fragment);
                Iterator it = editTexts.iterator();
                while (it.hasNext()) {
                    ((EditText) it.next()).clearFocus();
                }
                return;
            }
            case 16: {
                ChatListAdapter adapter = (ChatListAdapter) this.target;
                SuggestionViewHolder holder = (SuggestionViewHolder) this.data;
                ((HomeFragmentCallback) adapter.owner).invoke(holder.getBindingAdapterPosition());
                return;
            }
            case 17: {
                ConversationDialogCallback callback = (ConversationDialogCallback) this.target;
                DialogState dialogState = (DialogState) this.data;
                // The callback runs while showing is still true; the flag is cleared only after it
                // returns.
                callback.invoke();
                dialogState.showing = false;
                return;
            }
            default: {
                // Here target is the WhatsNewItem and data the dialog that shows it; the item's
                // type chooses the action.
                WhatsNewItem item = (WhatsNewItem) this.target;
                WhatsNewDialog dialog = (WhatsNewDialog) this.data;
                WhatsNewType whatsNewType = item.getType();
                switch (whatsNewType) {
                    case GROK:
                    case DEEPSEEK:
                    case CLAUDE:
                    case GPT:
                    case GEMINI31PRO:
                        // The model-related items open the model chooser activity and leave the
                        // what's-new dialog open.
                        dialog.startActivity(new Intent(dialog.requireContext(), ChooseModelActivity.class));
                        // On API 34 and later the slide-up is set as the open transition with a
                        // transparent background instead; overridePendingTransition runs only below 34.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            dialog.requireActivity().overrideActivityTransition(0, R.anim.slide_up, R.anim.stay, dialog.requireContext().getColor(R.color.colorTransparent));
                            break;
                        }
                        dialog.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                        break;
                    case VOICE_CHAT: {
                        // The voice chat and image recognition items need baseImportFragment set
                        // on the dialog. Otherwise this throws before the dialog is dismissed.
                        BaseImportImageTextFragment importFragment = dialog.baseImportFragment;
                        if (importFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseImportFragment");
                            throw null;
                        }
                        importFragment.startVoiceChat();
                        dialog.dismiss();
                        break;
                    }
                    case IMAGE_RECOGNITION: {
                        BaseImportImageTextFragment importFragment = dialog.baseImportFragment;
                        if (importFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseImportFragment");
                            throw null;
                        }
                        // Opens the image source menu with a true flag, then closes the dialog.
                        importFragment.showImageSourceMenu(true);
                        dialog.dismiss();
                        break;
                    }
                    case WEB_INSIGHTS:
                        // A failed navigate is printed and dialog.dismiss() is skipped.
                        try {
                            // The feature state is for a web summary started from home and is
                            // placed in the arguments bundle together with a fixed title.
                            StateInputNewFeature stateInputNewFeature = new StateInputNewFeature(FeatureType.WEB_SUMMARY, FragmentParent.HOME);
                            NavController navController = NavHostFragment.findNavController(dialog);
                            // getClass() serves as a null check: a null controller throws here and
                            // is caught below.
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "Web Page Summary");
                            // The bundle method follows the state class's type: Parcelable first,
                            // then Serializable. If it is neither, "stateInput" is left out of the
                            // bundle.
                            if (Parcelable.class.isAssignableFrom(StateInputNewFeature.class)) {
                                bundle.putParcelable("stateInput", (Parcelable) (Object) stateInputNewFeature);
                            } else if (Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                                bundle.putSerializable("stateInput", stateInputNewFeature);
                            }
                            navController.navigate(R.id.action_nav_home_to_nav_input_new_feature, bundle, null);
                            dialog.dismiss();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case WRITING_ASSISTANT: {
                        HomeFragmentCallback homeFragmentCallback = dialog.writingAssistantCallback;
                        // The callback is optional, and dialog.dismiss() runs either way.
                        if (homeFragmentCallback != null) {
                            homeFragmentCallback.invoke(WhatsNewType.WRITING_ASSISTANT);
                        }
                        dialog.dismiss();
                        break;
                    }
                    case TRANSFORM_IMAGES:
                        try {
                            NavController navController = NavHostFragment.findNavController(dialog);
                            // Builds an empty bundle from zero pairs, so the art destination gets
                            // no arguments.
                            Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            navController.getClass();
                            // As with web insights, a navigation failure is caught and printed,
                            // and the dialog stays open.
                            navController.navigate(R.id.action_nav_home_to_nav_art, bundle, null);
                            dialog.dismiss();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    default:
                        // Any other WhatsNewType is reported through ErrorReporter; the dialog is
                        // not dismissed.
                        ErrorReporter.unexpectedBranch();
                        break;
                }
                return;
            }
        }
    }
}
