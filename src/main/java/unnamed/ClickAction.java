/*
 * One View.OnClickListener class serves many unrelated buttons and rows: the int type picks a
 * branch in onClick, and owner, first and second hold the objects that branch casts them to, so
 * what each field means depends on type. The branches pick a value from a choice dialog, save or
 * clear a custom tone typed into an EditText, select an image or translate style in an adapter, or
 * open a delete popup for an assistant. Custom-tone branches write the text to the fragment's view
 * model and adapter, dismiss the dialog, then log an analytics event. If type and the objects
 * passed in do not match, the casts throw ClassCastException at click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.model.ImageStyle;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.LanguageToolsFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Shared click listener; {@code type} selects which handler runs. */
public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 each have their own case, and any other value runs the
     * default WritingInputFragment custom-tone branch.
     */
    public final int type;
    /**
     * first, owner and second have no fixed role: in types 5, 7 and the default branch owner is
     * the EditText and first the fragment, while in types 0 to 4, 6, 8 and 9 owner is the fragment
     * or adapter.
     */
    public final Object first;
    public final Object owner;
    public final Object second;

    /**
     * Builds the type 1 listener for the BusinessFragment custom-tone dialog, placing the EditText
     * in first and the fragment in owner to match what case 1 casts.
     */
    public ClickAction(EditText editTextCustomStyle, BusinessFragment businessFragment, Dialog alertDialog) {
        type = 1;
        this.first = editTextCustomStyle;
        this.owner = businessFragment;
        second = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        final int type = this.type;
        final Object second = this.second;
        final Object first = this.first;
        final Object owner = this.owner;
        switch (type) {
            case 0: {
                final BusinessFragment businessFragment = (BusinessFragment) owner;
                final AssistantData.AssistantInterview assistantInterview = (AssistantData.AssistantInterview) first;
                final Dialog dialog = (Dialog) second;
                // Shows the interview's display name, then sets isInterviewer to true only for
                // INTERVIEWER; every other interview value sets it to false, so an earlier true
                // does not carry over.
                businessFragment.getViewModel().selectedInterview.setValue(BusinessFragment.displayNameOf(assistantInterview));
                if (assistantInterview == AssistantData.AssistantInterview.INTERVIEWER) {
                    businessFragment.getViewModel().isInterviewer.setValue(true);
                } else {
                    businessFragment.getViewModel().isInterviewer.setValue(false);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                // A length of zero means the field was left empty, which takes the removal branch
                // below; any other text, even a single space, is treated as a tone.
                final String text = MapUtil.getText((EditText) first);
                if (text.length() > 0) {
                    final BusinessFragment businessFragment = (BusinessFragment) owner;
                    // Hands the tone to saveCustomTone and also sets customTone on the view model.
                    businessFragment.getViewModel().saveCustomTone(text);
                    businessFragment.getViewModel().customTone.setValue(text);
                    // Setting selectedPosition to -1 before notifyDataSetChanged makes every
                    // preset row rebind as unselected; updateCustomItem is called only after that
                    // rebind has been requested.
                    businessFragment.translateStyleAdapter.selectedPosition = -1;
                    businessFragment.translateStyleAdapter.notifyDataSetChanged();
                    businessFragment.translateStyleAdapter.updateCustomItem();
                    ((Dialog) second).dismiss();
                    // Firebase Analytics limits event names to 40 characters;
                    // "zz_added_custom_tone" has 20, so Math.min(40, 20) is 20 and the whole name
                    // is kept. The Bundle is sent with no parameters.
                    final String substring = "zz_added_custom_tone".substring(0, Math.min(40, 20));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                } else {
                    // Empty input clears the adapter's custom text and passes an empty tone to
                    // saveCustomTone; customTone keeps its previous value in this branch.
                    final BusinessFragment businessFragment = (BusinessFragment) owner;
                    businessFragment.translateStyleAdapter.setCustomText("");
                    businessFragment.getViewModel().saveCustomTone("");
                    ((Dialog) second).dismiss();
                    // Same 40-character cap: "zz_removed_custom_tone" has 22 characters, so
                    // substring(0, 22) keeps the name whole.
                    final String substring = "zz_removed_custom_tone".substring(0, Math.min(40, 22));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                }
                return;
            }
            case 2: {
                final AssistantFragment assistantFragment = (AssistantFragment) owner;
                final Assistant assistant = (Assistant) first;
                // Reads the row position at click time, so the popup's listener receives the row
                // that was tapped.
                final int bindingAdapterPosition = ((AssistantViewHolder) second).getBindingAdapterPosition();
                final Context context = assistantFragment.getContext();
                // getContext returns null once the fragment is detached from its host; the click
                // is then ignored and no menu is built.
                if (context == null) {
                    return;
                }
                // Converts 24 dp to pixels for MenuAction: densityDpi / 160 is the density scale,
                // so on a 480 dpi screen n = 3.0 × 24 = 72.
                final float n = context.getResources().getDisplayMetrics().densityDpi / 160.0f * 24.0f;
                final String string = assistantFragment.getString(R.string.delete);
                // The popup holds a single Delete entry styled as DESTRUCTIVE.
                final ArrayList list = CollectionsKt.arrayListOf(new MenuAction[]{new MenuAction(string, R.mipmap.ic_message_delete, n, MenuStyle.DESTRUCTIVE)});
                // ConversationActionListener receives the fragment, the assistant, the row
                // position and the code 2; the action list is copied into a new ArrayList and the
                // popup is shown on the parent fragment manager under its own dialogTag.
                final PopupMenuDialog menu = new PopupMenuDialog(new ConversationActionListener(assistantFragment, assistant, bindingAdapterPosition, 2), new ArrayList<>(list), false);
                menu.show(assistantFragment.getParentFragmentManager(), menu.dialogTag);
                return;
            }
            case 3: {
                final ImageStyleAdapter imageStyleClickHandler = (ImageStyleAdapter) owner;
                final ImageStyleAdapter.StyleHolder imageStyleViewHolder = (ImageStyleAdapter.StyleHolder) first;
                final ImageStyle imageStyle = (ImageStyle) second;
                // Marks the holder's absolute adapter position as selected, then passes only the
                // style's name to onStyleSelected.
                imageStyleClickHandler.selectPosition(imageStyleViewHolder.getAbsoluteAdapterPosition());
                imageStyleClickHandler.onStyleSelected.invoke(imageStyle.getName());
                return;
            }
            case 4: {
                // Runs the same steps as case 3: it selects the holder's absolute position and
                // reports the style name.
                final ImageStyleAdapter imageStyleClickHandler = (ImageStyleAdapter) owner;
                final ImageStyleAdapter.StyleHolder imageStyleTextViewHolder = (ImageStyleAdapter.StyleHolder) first;
                final ImageStyle imageStyle = (ImageStyle) second;
                imageStyleClickHandler.selectPosition(imageStyleTextViewHolder.getAbsoluteAdapterPosition());
                imageStyleClickHandler.onStyleSelected.invoke(imageStyle.getName());
                return;
            }
            case 5: {
                // Here the EditText is in owner and the LanguageToolsFragment in first, the
                // reverse of case 1.
                final String text = MapUtil.getText((EditText) owner);
                if (text.length() > 0) {
                    final LanguageToolsFragment languageToolsFragment = (LanguageToolsFragment) first;
                    // A non-empty tone is written to both translateTone and customTone before the
                    // adapter drops its preset selection and rebinds.
                    languageToolsFragment.getViewModel().translateTone.setValue(text);
                    languageToolsFragment.getViewModel().customTone.setValue(text);
                    languageToolsFragment.translateStyleAdapter.selectedPosition = -1;
                    languageToolsFragment.translateStyleAdapter.notifyDataSetChanged();
                    languageToolsFragment.translateStyleAdapter.updateCustomItem();
                    ((Dialog) second).dismiss();
                    final String substring = "zz_added_custom_tone".substring(0, Math.min(40, 20));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                } else {
                    // Empty input clears the adapter's custom text and resets translateTone to an
                    // empty string; customTone is left unchanged.
                    final LanguageToolsFragment languageToolsFragment = (LanguageToolsFragment) first;
                    languageToolsFragment.translateStyleAdapter.setCustomText("");
                    languageToolsFragment.getViewModel().translateTone.setValue("");
                    ((Dialog) second).dismiss();
                    final String substring = "zz_removed_custom_tone".substring(0, Math.min(40, 22));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                }
                return;
            }
            case 6: {
                final SocialMediaFragment socialMediaFragment = (SocialMediaFragment) owner;
                final Enum anEnum = (Enum) first;
                final Dialog dialog = (Dialog) second;
                // Shows the chosen type's display text and refreshes the prompt hint before the
                // type-specific field switches below run.
                socialMediaFragment.getViewModel().selectedLabel.setValue(SocialMediaFragment.toDisplayText(anEnum));
                socialMediaFragment.updatePromptHint();
                // HIRING shows the hiring fields and JOB_SEARCH the job search fields; every other
                // value, X and Instagram types included, shows neither (the main input instead).
                if (anEnum == AssistantData.LinkedInType.JOB_SEARCH) {
                    // JOB_SEARCH shows the job fields and hides the profile fields; setHiringMode
                    // is not called on this path.
                    final SocialMediaViewModel viewModel = socialMediaFragment.getViewModel();
                    viewModel.showJobFields.setValue(true);
                    viewModel.showProfileFields.setValue(false);
                } else if (anEnum == AssistantData.LinkedInType.LINKEDIN_PROFILE) {
                    // LINKEDIN_PROFILE hides both the job and profile fields, again without
                    // calling setHiringMode.
                    final SocialMediaViewModel viewModel = socialMediaFragment.getViewModel();
                    viewModel.showJobFields.setValue(false);
                    viewModel.showProfileFields.setValue(false);
                } else if (anEnum == AssistantData.LinkedInType.HIRING) {
                    // Only HIRING turns hiring mode on; any value that reaches the else branch,
                    // including X and Instagram types, turns it off.
                    socialMediaFragment.getViewModel().setHiringMode(true);
                } else {
                    socialMediaFragment.getViewModel().setHiringMode(false);
                }
                // Only TWEETS, PHOTO_CAPTION and REELS replace the input hint; any other value
                // keeps whatever hint the input already has.
                if (anEnum == AssistantData.XType.TWEETS) {
                    socialMediaFragment.getBinding().edittextInput.setHint(socialMediaFragment.getString(R.string.hint_tweets));
                } else if (anEnum == AssistantData.InstagramType.PHOTO_CAPTION) {
                    socialMediaFragment.getBinding().edittextInput.setHint(socialMediaFragment.getString(R.string.hint_photo_caption));
                } else if (anEnum == AssistantData.InstagramType.REELS) {
                    socialMediaFragment.getBinding().edittextInput.setHint(socialMediaFragment.getString(R.string.hint_reels));
                }
                dialog.dismiss();
                return;
            }
            case 7: {
                // As in case 5, owner is the EditText and first the SocialMediaFragment.
                final String text = MapUtil.getText((EditText) owner);
                if (text.length() > 0) {
                    final SocialMediaFragment socialMediaFragment = (SocialMediaFragment) first;
                    final SocialMediaViewModel viewModel = socialMediaFragment.getViewModel();
                    // Stores the tone text and enables custom mode in the view model, then also
                    // sets customTone and clears the adapter's preset selection.
                    viewModel.customToneText.setValue(text);
                    viewModel.customEnabled.setValue(true);
                    socialMediaFragment.getViewModel().customTone.setValue(text);
                    socialMediaFragment.translateStyleAdapter.selectedPosition = -1;
                    socialMediaFragment.translateStyleAdapter.notifyDataSetChanged();
                    socialMediaFragment.translateStyleAdapter.updateCustomItem();
                    ((Dialog) second).dismiss();
                    final String substring = "zz_added_custom_tone".substring(0, Math.min(40, 20));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                } else {
                    // Empty input clears the adapter's custom text and customToneText but still
                    // sets customEnabled to true.
                    final SocialMediaFragment socialMediaFragment = (SocialMediaFragment) first;
                    socialMediaFragment.translateStyleAdapter.setCustomText("");
                    final SocialMediaViewModel viewModel = socialMediaFragment.getViewModel();
                    viewModel.customToneText.setValue("");
                    viewModel.customEnabled.setValue(true);
                    ((Dialog) second).dismiss();
                    final String substring = "zz_removed_custom_tone".substring(0, Math.min(40, 22));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                }
                return;
            }
            case 8: {
                final TranslateStyleAdapter translateStyleAdapter = (TranslateStyleAdapter) owner;
                final TranslateStyleViewHolder translateStyleViewHolder = (TranslateStyleViewHolder) first;
                final String style = (String) second;
                // Records the tapped row in lastClickedPosition and sets selectedPosition to -1 so
                // the rebind shows no preset as selected; notifyDataSetChanged is called twice in
                // a row.
                translateStyleAdapter.lastClickedPosition = translateStyleViewHolder.getBindingAdapterPosition();
                translateStyleAdapter.selectedPosition = -1;
                translateStyleAdapter.notifyDataSetChanged();
                translateStyleAdapter.notifyDataSetChanged();
                // A null style is reported to onStyleChosen as the literal "Custom", and
                // customEdited is set to true on every click in this branch.
                translateStyleAdapter.onStyleChosen.invoke(style == null ? "Custom" : style);
                translateStyleAdapter.customEdited = true;
                return;
            }
            case 9: {
                final WritingInputFragment writingInputFragment = (WritingInputFragment) owner;
                final AssistantData.EmailType emailType = (AssistantData.EmailType) first;
                final Dialog dialog = (Dialog) second;
                // Writes the chosen email type's display name into emailTypeLabel, then closes the
                // picker dialog.
                writingInputFragment.getViewModel().emailTypeLabel.setValue(emailType.getDisplayName());
                dialog.dismiss();
                return;
            }
            default: {
                // Default handles any type outside 0 to 9 as the WritingInputFragment custom tone;
                // owner is the EditText and first the fragment.
                final String text = MapUtil.getText((EditText) owner);
                if (text.length() > 0) {
                    final WritingInputFragment writingInputFragment = (WritingInputFragment) first;
                    final ChatSourceF viewModel = writingInputFragment.getViewModel();
                    // Stores the text and enables custom mode in ChatSourceF, then passes the text
                    // to setCustomTone before clearing the adapter's preset selection.
                    viewModel.customText.setValue(text);
                    viewModel.customEnabled.setValue(true);
                    writingInputFragment.getViewModel().setCustomTone(text);
                    writingInputFragment.translateStyleAdapter.selectedPosition = -1;
                    writingInputFragment.translateStyleAdapter.notifyDataSetChanged();
                    writingInputFragment.translateStyleAdapter.updateCustomItem();
                    ((Dialog) second).dismiss();
                    final String substring = "zz_added_custom_tone".substring(0, Math.min(40, 20));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                } else {
                    final WritingInputFragment writingInputFragment = (WritingInputFragment) first;
                    // Empty input clears the adapter's custom text and customText, while
                    // customEnabled is still set to true.
                    writingInputFragment.translateStyleAdapter.setCustomText("");
                    final ChatSourceF viewModel = writingInputFragment.getViewModel();
                    viewModel.customText.setValue("");
                    viewModel.customEnabled.setValue(true);
                    ((Dialog) second).dismiss();
                    final String substring = "zz_removed_custom_tone".substring(0, Math.min(40, 22));
                    final Bundle bundle = new Bundle();
                    final ChatGPTApplication instance = ChatGPTApplication.instance;
                    final FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                }
                return;
            }
        }
    }

    public ClickAction(Object owner, Object first, Object second, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
