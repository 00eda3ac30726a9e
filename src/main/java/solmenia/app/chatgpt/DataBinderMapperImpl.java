/*
 * Turns an inflated layout's root view into the generated data-binding object for that layout. A
 * static table gives each of 78 layout resource ids a dense number from 1 to 78, and getDataBinder
 * looks that number up, checks that the root view's tag names the expected layout, and constructs
 * the matching binding class around the view. Layouts the table does not register, views without a
 * tag and views with an unexpected tag all produce null; the last two are also logged or reported.
 * collectDependencies returns one further mapper from the data-binding library for the framework
 * to consult alongside this one. The table is filled once in the static block and is the only
 * state the methods share.
 */
package solmenia.app.chatgpt;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecyclerItemAssistantsCategoryHeaderBinding;
import unnamed.ItemBindingImpl;
import unnamed.RecyclerItemNewFeatureHorizontalBinding;
import unnamed.ErrorReporter;
import unnamed.AIModelItemBinding;
import unnamed.FragmentInputNewFeatureBinding2;
import unnamed.RecyclerItemAssistantsSubCategoryBinding;
import unnamed.RecyclerItemImageStyleAllBinding;
import unnamed.FeatureItemBinding;
import unnamed.AssistantInputBinding;
import unnamed.FragmentLanguageListDialogBinding;
import unnamed.RecyclerItemAutocompleteBinding;
import unnamed.RecyclerItemImageStyleBinding;
import unnamed.RecyclerItemNewFeatureVerticalBinding;
import unnamed.ChatLayoutBindingImpl;
import unnamed.FragmentLanguageToolsBinding;
import unnamed.RecyclerItemCommonQuestionBinding;
import unnamed.RecyclerItemLanguageBinding;
import unnamed.RecyclerItemRelatedQuestionBinding;
import unnamed.LayoutAutocompleteBinding;
import unnamed.FragmentCommonQuestionBinding;
import unnamed.FragmentStylesDialogBinding;
import unnamed.RecyclerItemCommonQuestionCategoryBinding2;
import unnamed.RecyclerItemLanguageVoiceBinding;
import unnamed.RecyclerItemSuggestionBinding;
import unnamed.ChatInputBarBinding;
import unnamed.FragmentCommonQuestionCategoryBinding2;
import unnamed.ComposeBindingImpl;
import unnamed.RecyclerItemCommonQuestionSubCategoryBinding2;
import unnamed.MenuItemBinding;
import unnamed.ComposeBinding;
import unnamed.FragmentPresentationBinding;
import unnamed.ActivityChooseModelBinding;
import unnamed.RecyclerItemCommonQuestionSubCategoryHeaderBinding;
import unnamed.RecyclerItemMenuTitleBinding;
import unnamed.RecyclerItemVoiceBinding;
import unnamed.FragmentHistoryAssistantBinding;
import unnamed.FragmentReportImageDialogBinding;
import unnamed.FragmentVoiceChatBinding;
import unnamed.ActivityChooseVoiceBinding;
import unnamed.RecyclerItemCommonQuestionSubCategoryViewAllBinding;
import unnamed.MenuItemBinding2;
import unnamed.WhatsNewItemBinding;
import unnamed.FragmentVoiceLanguageDialogBinding;
import unnamed.FragmentHistoryChatBinding;
import unnamed.ChatSettingsBinding;
import unnamed.RecyclerItemHeaderHistoryChatBinding;
import unnamed.RecyclerItemMessageBubbleBinding;
import unnamed.ActivityFullImageBinding;
import unnamed.WhatsNewBinding;
import unnamed.SubscriptionPaywallBinding;
import unnamed.FragmentHistoryChatDialogBinding;
import unnamed.ComposeFragmentBinding;
import unnamed.RecyclerItemHistoryAssistantBinding;
import unnamed.MessageLinksBinding;
import unnamed.ImageResultBinding2;
import unnamed.ComposeScreenBinding;
import unnamed.ActivityUpgradePremiumIntroBinding;
import unnamed.FragmentHistoryComposeBinding;
import unnamed.VoiceLanguageBinding;
import unnamed.ConversationItemBinding;
import unnamed.MessageItemBinding;
import unnamed.ActivityIntroBinding;
import unnamed.ActivityUpgradePremiumIntroSwitchBinding;
import unnamed.FragmentHistoryBinding;
import unnamed.RecyclerItemHistoryComposeBinding;
import unnamed.RecyclerItemModelBinding2;
import unnamed.ChatBottomNavBinding;
import unnamed.FragmentAllNewFeaturesBinding2;
import unnamed.RecyclerItemAddImageBinding;
import unnamed.PaywallBinding;
import unnamed.HomeChatBinding;
import unnamed.RecyclerItemHistoryImageBinding;
import unnamed.RecyclerItemNewFeatureHighlightHorizontalBinding;
import unnamed.FragmentMenuActionDialogBinding;
import unnamed.SelectableCategoryBinding;
import unnamed.ActivityUpgradePremiumSwitchBinding;
import unnamed.ResultPanelBinding;
import unnamed.ComposeInputBinding;

/**
 * Lookups depend on two lists staying in step: the put calls in the static block and the case
 * labels in getDataBinder. Adding a layout means adding a put with a new number and a case with
 * that same number that checks the layout's tag and builds its binding class. If either is
 * missing, the view gets no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its case number in getDataBinder. The initial capacity of 78
     * equals the number of puts below, though the array grows if more are added. A key that was
     * never put reads back as 0, which getDataBinder treats as an unregistered layout, so 0 must
     * never be used as a case number. The field is public, static and mutable, so any later put
     * changes what every subsequent lookup returns.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(78);

    static {
        // Numbers run from 1 upward with no gaps, in the alphabetical order of the layout names.
        // Each number must equal the case label in getDataBinder that checks the same layout's
        // tag. If they differ, the view is sent to a case whose expected tag it cannot match, so
        // the case reports the tag and returns null instead of building a binding.
        layoutIdMap.put(R.layout.activity_choose_model, 1);
        layoutIdMap.put(R.layout.activity_choose_voice, 2);
        layoutIdMap.put(R.layout.activity_full_image, 3);
        layoutIdMap.put(R.layout.activity_image_generator_result, 4);
        layoutIdMap.put(R.layout.activity_intro, 5);
        layoutIdMap.put(R.layout.activity_main, 6);
        layoutIdMap.put(R.layout.activity_upgrade_premium, 7);
        layoutIdMap.put(R.layout.activity_upgrade_premium_intro, 8);
        layoutIdMap.put(R.layout.activity_upgrade_premium_intro_switch, 9);
        layoutIdMap.put(R.layout.activity_upgrade_premium_options, 10);
        layoutIdMap.put(R.layout.activity_upgrade_premium_switch, 11);
        layoutIdMap.put(R.layout.fragment_all_new_features, 12);
        layoutIdMap.put(R.layout.fragment_assistant_result, 13);
        layoutIdMap.put(R.layout.fragment_business, 14);
        layoutIdMap.put(R.layout.fragment_chat_conversation, 15);
        layoutIdMap.put(R.layout.fragment_common_question, 16);
        layoutIdMap.put(R.layout.fragment_common_question_category, 17);
        layoutIdMap.put(R.layout.fragment_compose, 18);
        layoutIdMap.put(R.layout.fragment_history_assistant, 19);
        layoutIdMap.put(R.layout.fragment_history_chat, 20);
        layoutIdMap.put(R.layout.fragment_history_chat_dialog, 21);
        layoutIdMap.put(R.layout.fragment_history_compose, 22);
        layoutIdMap.put(R.layout.fragment_history_image, 23);
        layoutIdMap.put(R.layout.fragment_home, 24);
        layoutIdMap.put(R.layout.fragment_image_generator, 25);
        layoutIdMap.put(R.layout.fragment_input_new_feature, 26);
        layoutIdMap.put(R.layout.fragment_language_list_dialog, 27);
        layoutIdMap.put(R.layout.fragment_language_tools, 28);
        layoutIdMap.put(R.layout.fragment_menu_action_dialog, 29);
        layoutIdMap.put(R.layout.fragment_model_detail_dialog, 30);
        layoutIdMap.put(R.layout.fragment_other_tools, 31);
        layoutIdMap.put(R.layout.fragment_presentation, 32);
        layoutIdMap.put(R.layout.fragment_report_image_dialog, 33);
        layoutIdMap.put(R.layout.fragment_settings, 34);
        layoutIdMap.put(R.layout.fragment_social_media, 35);
        layoutIdMap.put(R.layout.fragment_speech_to_text_dialog, 36);
        layoutIdMap.put(R.layout.fragment_styles_dialog, 37);
        layoutIdMap.put(R.layout.fragment_voice_chat, 38);
        layoutIdMap.put(R.layout.fragment_voice_language_dialog, 39);
        layoutIdMap.put(R.layout.fragment_whats_new, 40);
        layoutIdMap.put(R.layout.fragment_writing_input, 41);
        layoutIdMap.put(R.layout.layout_autocomplete, 42);
        layoutIdMap.put(R.layout.layout_input_chat, 43);
        // Numbers 44 onward belong to the recycler item layouts. Their position in this list only
        // decides which group of getDataBinder holds their case: numbers up to 50 go to the first
        // inner switch and the rest to the second.
        layoutIdMap.put(R.layout.recycler_item_add_image, 44);
        layoutIdMap.put(R.layout.recycler_item_assistant_category, 45);
        layoutIdMap.put(R.layout.recycler_item_assistants_category_header, 46);
        layoutIdMap.put(R.layout.recycler_item_assistants_sub_category, 47);
        layoutIdMap.put(R.layout.recycler_item_autocomplete, 48);
        layoutIdMap.put(R.layout.recycler_item_common_question, 49);
        layoutIdMap.put(R.layout.recycler_item_common_question_category, 50);
        // The group boundary falls here. For 50, (50 - 1) / 50 is 0, so the
        // recycler_item_common_question_category case sits in the first inner switch. For 51, (51
        // - 1) / 50 is 1, so the recycler_item_common_question_sub_category case sits in the
        // second.
        layoutIdMap.put(R.layout.recycler_item_common_question_sub_category, 51);
        layoutIdMap.put(R.layout.recycler_item_common_question_sub_category_header, 52);
        layoutIdMap.put(R.layout.recycler_item_common_question_sub_category_view_all, 53);
        layoutIdMap.put(R.layout.recycler_item_header_history_chat, 54);
        layoutIdMap.put(R.layout.recycler_item_history_assistant, 55);
        layoutIdMap.put(R.layout.recycler_item_history_chat, 56);
        layoutIdMap.put(R.layout.recycler_item_history_compose, 57);
        layoutIdMap.put(R.layout.recycler_item_history_image, 58);
        layoutIdMap.put(R.layout.recycler_item_image_explore, 59);
        layoutIdMap.put(R.layout.recycler_item_image_style, 60);
        layoutIdMap.put(R.layout.recycler_item_image_style_all, 61);
        layoutIdMap.put(R.layout.recycler_item_language, 62);
        layoutIdMap.put(R.layout.recycler_item_language_voice, 63);
        layoutIdMap.put(R.layout.recycler_item_menu_action, 64);
        layoutIdMap.put(R.layout.recycler_item_menu_title, 65);
        layoutIdMap.put(R.layout.recycler_item_menu_web_search, 66);
        layoutIdMap.put(R.layout.recycler_item_message_bubble, 67);
        layoutIdMap.put(R.layout.recycler_item_message_received, 68);
        layoutIdMap.put(R.layout.recycler_item_message_sent, 69);
        layoutIdMap.put(R.layout.recycler_item_model, 70);
        layoutIdMap.put(R.layout.recycler_item_new_feature_highlight_horizontal, 71);
        layoutIdMap.put(R.layout.recycler_item_new_feature_horizontal, 72);
        layoutIdMap.put(R.layout.recycler_item_new_feature_image_generator, 73);
        layoutIdMap.put(R.layout.recycler_item_new_feature_vertical, 74);
        layoutIdMap.put(R.layout.recycler_item_related_question, 75);
        layoutIdMap.put(R.layout.recycler_item_suggestion, 76);
        layoutIdMap.put(R.layout.recycler_item_voice, 77);
        // 78 is the highest number in the table. A layout appended as 79 would still land in the
        // second group, because (79 - 1) / 50 is 1, and a matching case 79 would have to be added
        // to that inner switch.
        layoutIdMap.put(R.layout.recycler_item_whats_new, 78);
    }

    /**
     * Lists the other mappers this one relies on. The list is built fresh on every call and holds
     * exactly one entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added on the next line.
        List<DataBinderMapper> list = new ArrayList<>(1);
        // The library's base adapters mapper has the same simple name as this class, so it is
        // written fully qualified to avoid referring to this class itself.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for a layout with a single root view. The layout id is turned into a case
     * number through layoutIdMap, the number selects a group and then a case, and the case
     * compares the view's tag with the one string expected for that layout before constructing the
     * binding. Each binding is constructed with null as its first argument and the root view as
     * its second. Failure paths return null: an unregistered layout, a missing tag or a mismatched
     * tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so a layout missing from the
        // static block yields 0 here. For example, the resource id for R.layout.fragment_home
        // yields 24, and any id not registered yields 0.
        int mappedId = layoutIdMap.get(layoutId);
        // This check runs before the tag is read. A layout this mapper does not handle therefore
        // returns null without any log line or report.
        if (mappedId <= 0) {
            // Null tells the caller this mapper has no binding for the layout.
            return null;
        }
        // The root view's tag carries the identifying string for the inflated layout, and each
        // case below compares it against the single value it accepts.
        Object tag = view.getTag();
        // A missing tag is logged under the class name and treated like an unknown layout. No
        // binding is built, and ErrorReporter is not called on this path, unlike the
        // mismatched-tag paths below.
        if (tag == null) {
            Log.e("DataBinderMapperImpl", "view must have a tag");
            return null;
        }
        // Mapped ids are handled in groups of 50: 1..50 and 51..100
        switch ((mappedId - 1) / 50) {
            // (mappedId - 1) / 50 splits the numbers into groups of fifty: 1 to 50 give 0, and 51
            // to 100 give 1. For example, 24 gives 23 / 50 = 0 and goes to the first inner switch,
            // while 77 gives 76 / 50 = 1 and goes to the second. A group value with no case here
            // falls through to the final return null.
            case 0:
                // Holds cases 1 through 50 with no gaps. Each case ends in a return, either of the
                // new binding or of null.
                switch (mappedId) {
                    // Every case in both inner switches follows one pattern. It compares the tag
                    // with "layout/" plus the layout name plus "_0", constructs that layout's
                    // binding when they match, and otherwise reports the received tag and returns
                    // null. Only the _0 form is accepted, so a view carrying the same layout name
                    // with any other suffix is rejected.
                    case 1:
                        // equals is called on the string literal rather than on the tag. A tag
                        // that is not a String therefore just fails the comparison instead of
                        // throwing, and the tag cannot be null here because of the earlier check.
                        if ("layout/activity_choose_model_0".equals(tag)) {
                            // The new binding wraps the passed root view and is returned directly
                            // to the caller.
                            return new ActivityChooseModelBinding(null, view);
                        }
                        // The message names the expected layout and appends the received tag
                        // through string concatenation, which uses the tag's toString. What
                        // ErrorReporter.report does with the message is up to that class; this
                        // method carries on to return null either way.
                        ErrorReporter.report("The tag for activity_choose_model is invalid. Received: " + tag);
                        // Returning null after the report gives the caller the same result as for
                        // an unregistered layout, so callers cannot tell a mismatched tag from an
                        // unknown layout by the return value alone.
                        return null;
                    case 2:
                        if ("layout/activity_choose_voice_0".equals(tag)) {
                            return new ActivityChooseVoiceBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_choose_voice is invalid. Received: " + tag);
                        return null;
                    case 3:
                        if ("layout/activity_full_image_0".equals(tag)) {
                            return new ActivityFullImageBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_full_image is invalid. Received: " + tag);
                        return null;
                    case 4:
                        if ("layout/activity_image_generator_result_0".equals(tag)) {
                            // The binding class name does not have to follow the layout name:
                            // activity_image_generator_result is bound with ImageResultBinding2.
                            // The tag string in the if and this constructor are the only link
                            // between a layout and its class, so renaming either side means
                            // updating this case.
                            return new ImageResultBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for activity_image_generator_result is invalid. Received: " + tag);
                        return null;
                    case 5:
                        if ("layout/activity_intro_0".equals(tag)) {
                            return new ActivityIntroBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_intro is invalid. Received: " + tag);
                        return null;
                    case 6:
                        if ("layout/activity_main_0".equals(tag)) {
                            // activity_main is bound with ChatBottomNavBinding. Searching for a
                            // layout's case by class name alone would miss pairings like this one.
                            return new ChatBottomNavBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_main is invalid. Received: " + tag);
                        return null;
                    case 7:
                        if ("layout/activity_upgrade_premium_0".equals(tag)) {
                            // activity_upgrade_premium uses SubscriptionPaywallBinding, while
                            // activity_upgrade_premium_options in case 10 uses PaywallBinding.
                            // These are two separate classes, each paired only with its own tag.
                            return new SubscriptionPaywallBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_upgrade_premium is invalid. Received: " + tag);
                        return null;
                    case 8:
                        if ("layout/activity_upgrade_premium_intro_0".equals(tag)) {
                            return new ActivityUpgradePremiumIntroBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_upgrade_premium_intro is invalid. Received: " + tag);
                        return null;
                    case 9:
                        if ("layout/activity_upgrade_premium_intro_switch_0".equals(tag)) {
                            return new ActivityUpgradePremiumIntroSwitchBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_upgrade_premium_intro_switch is invalid. Received: " + tag);
                        return null;
                    case 10:
                        if ("layout/activity_upgrade_premium_options_0".equals(tag)) {
                            return new PaywallBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_upgrade_premium_options is invalid. Received: " + tag);
                        return null;
                    case 11:
                        if ("layout/activity_upgrade_premium_switch_0".equals(tag)) {
                            return new ActivityUpgradePremiumSwitchBinding(null, view);
                        }
                        ErrorReporter.report("The tag for activity_upgrade_premium_switch is invalid. Received: " + tag);
                        return null;
                    case 12:
                        if ("layout/fragment_all_new_features_0".equals(tag)) {
                            return new FragmentAllNewFeaturesBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_all_new_features is invalid. Received: " + tag);
                        return null;
                    case 13:
                        if ("layout/fragment_assistant_result_0".equals(tag)) {
                            return new ResultPanelBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_assistant_result is invalid. Received: " + tag);
                        return null;
                    case 14:
                        if ("layout/fragment_business_0".equals(tag)) {
                            // fragment_business is bound with AssistantInputBinding, another
                            // pairing whose class name does not echo the layout name.
                            return new AssistantInputBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_business is invalid. Received: " + tag);
                        return null;
                    case 15:
                        if ("layout/fragment_chat_conversation_0".equals(tag)) {
                            // Some cases build a class whose name ends in Impl, and others build a
                            // class without that suffix. Every case uses the same two-argument
                            // form: null first, then the root view.
                            return new ChatLayoutBindingImpl(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_chat_conversation is invalid. Received: " + tag);
                        return null;
                    case 16:
                        if ("layout/fragment_common_question_0".equals(tag)) {
                            return new FragmentCommonQuestionBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_common_question is invalid. Received: " + tag);
                        return null;
                    case 17:
                        if ("layout/fragment_common_question_category_0".equals(tag)) {
                            return new FragmentCommonQuestionCategoryBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_common_question_category is invalid. Received: " + tag);
                        return null;
                    case 18:
                        if ("layout/fragment_compose_0".equals(tag)) {
                            // fragment_compose uses ComposeBinding, while fragment_other_tools in
                            // case 31 uses ComposeBindingImpl. The names are close but the classes
                            // differ, and each must stay with its own tag.
                            return new ComposeBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_compose is invalid. Received: " + tag);
                        return null;
                    case 19:
                        if ("layout/fragment_history_assistant_0".equals(tag)) {
                            return new FragmentHistoryAssistantBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_history_assistant is invalid. Received: " + tag);
                        return null;
                    case 20:
                        if ("layout/fragment_history_chat_0".equals(tag)) {
                            return new FragmentHistoryChatBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_history_chat is invalid. Received: " + tag);
                        return null;
                    case 21:
                        if ("layout/fragment_history_chat_dialog_0".equals(tag)) {
                            return new FragmentHistoryChatDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_history_chat_dialog is invalid. Received: " + tag);
                        return null;
                    case 22:
                        if ("layout/fragment_history_compose_0".equals(tag)) {
                            return new FragmentHistoryComposeBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_history_compose is invalid. Received: " + tag);
                        return null;
                    case 23:
                        if ("layout/fragment_history_image_0".equals(tag)) {
                            return new FragmentHistoryBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_history_image is invalid. Received: " + tag);
                        return null;
                    case 24:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeChatBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_home is invalid. Received: " + tag);
                        return null;
                    case 25:
                        if ("layout/fragment_image_generator_0".equals(tag)) {
                            // fragment_image_generator is bound with ComposeInputBinding, so the
                            // Compose prefix spans several layouts unrelated by name: cases 18,
                            // 25, 31, 35 and 41.
                            return new ComposeInputBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_image_generator is invalid. Received: " + tag);
                        return null;
                    case 26:
                        if ("layout/fragment_input_new_feature_0".equals(tag)) {
                            return new FragmentInputNewFeatureBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_input_new_feature is invalid. Received: " + tag);
                        return null;
                    case 27:
                        if ("layout/fragment_language_list_dialog_0".equals(tag)) {
                            return new FragmentLanguageListDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_language_list_dialog is invalid. Received: " + tag);
                        return null;
                    case 28:
                        if ("layout/fragment_language_tools_0".equals(tag)) {
                            return new FragmentLanguageToolsBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_language_tools is invalid. Received: " + tag);
                        return null;
                    case 29:
                        if ("layout/fragment_menu_action_dialog_0".equals(tag)) {
                            return new FragmentMenuActionDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_menu_action_dialog is invalid. Received: " + tag);
                        return null;
                    case 30:
                        if ("layout/fragment_model_detail_dialog_0".equals(tag)) {
                            // fragment_model_detail_dialog is bound with AIModelItemBinding, while
                            // recycler_item_model in case 70 uses RecyclerItemModelBinding2. The
                            // class names do not indicate which layout each belongs to.
                            return new AIModelItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_model_detail_dialog is invalid. Received: " + tag);
                        return null;
                    case 31:
                        if ("layout/fragment_other_tools_0".equals(tag)) {
                            return new ComposeBindingImpl(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_other_tools is invalid. Received: " + tag);
                        return null;
                    case 32:
                        if ("layout/fragment_presentation_0".equals(tag)) {
                            return new FragmentPresentationBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_presentation is invalid. Received: " + tag);
                        return null;
                    case 33:
                        if ("layout/fragment_report_image_dialog_0".equals(tag)) {
                            return new FragmentReportImageDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_report_image_dialog is invalid. Received: " + tag);
                        return null;
                    case 34:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new ChatSettingsBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_settings is invalid. Received: " + tag);
                        return null;
                    case 35:
                        if ("layout/fragment_social_media_0".equals(tag)) {
                            return new ComposeFragmentBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_social_media is invalid. Received: " + tag);
                        return null;
                    case 36:
                        if ("layout/fragment_speech_to_text_dialog_0".equals(tag)) {
                            // fragment_speech_to_text_dialog builds VoiceLanguageBinding, which is
                            // a different class from FragmentVoiceLanguageDialogBinding used for
                            // fragment_voice_language_dialog in case 39.
                            return new VoiceLanguageBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_speech_to_text_dialog is invalid. Received: " + tag);
                        return null;
                    case 37:
                        if ("layout/fragment_styles_dialog_0".equals(tag)) {
                            return new FragmentStylesDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_styles_dialog is invalid. Received: " + tag);
                        return null;
                    case 38:
                        if ("layout/fragment_voice_chat_0".equals(tag)) {
                            return new FragmentVoiceChatBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_voice_chat is invalid. Received: " + tag);
                        return null;
                    case 39:
                        if ("layout/fragment_voice_language_dialog_0".equals(tag)) {
                            return new FragmentVoiceLanguageDialogBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_voice_language_dialog is invalid. Received: " + tag);
                        return null;
                    case 40:
                        if ("layout/fragment_whats_new_0".equals(tag)) {
                            return new WhatsNewBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_whats_new is invalid. Received: " + tag);
                        return null;
                    case 41:
                        if ("layout/fragment_writing_input_0".equals(tag)) {
                            return new ComposeScreenBinding(null, view);
                        }
                        ErrorReporter.report("The tag for fragment_writing_input is invalid. Received: " + tag);
                        return null;
                    case 42:
                        if ("layout/layout_autocomplete_0".equals(tag)) {
                            return new LayoutAutocompleteBinding(null, view);
                        }
                        ErrorReporter.report("The tag for layout_autocomplete is invalid. Received: " + tag);
                        return null;
                    case 43:
                        if ("layout/layout_input_chat_0".equals(tag)) {
                            return new ChatInputBarBinding(null, view);
                        }
                        ErrorReporter.report("The tag for layout_input_chat is invalid. Received: " + tag);
                        return null;
                    case 44:
                        if ("layout/recycler_item_add_image_0".equals(tag)) {
                            return new RecyclerItemAddImageBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_add_image is invalid. Received: " + tag);
                        return null;
                    case 45:
                        if ("layout/recycler_item_assistant_category_0".equals(tag)) {
                            return new SelectableCategoryBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_assistant_category is invalid. Received: " + tag);
                        return null;
                    case 46:
                        if ("layout/recycler_item_assistants_category_header_0".equals(tag)) {
                            return new RecyclerItemAssistantsCategoryHeaderBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_assistants_category_header is invalid. Received: " + tag);
                        return null;
                    case 47:
                        if ("layout/recycler_item_assistants_sub_category_0".equals(tag)) {
                            return new RecyclerItemAssistantsSubCategoryBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_assistants_sub_category is invalid. Received: " + tag);
                        return null;
                    case 48:
                        if ("layout/recycler_item_autocomplete_0".equals(tag)) {
                            return new RecyclerItemAutocompleteBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_autocomplete is invalid. Received: " + tag);
                        return null;
                    case 49:
                        if ("layout/recycler_item_common_question_0".equals(tag)) {
                            return new RecyclerItemCommonQuestionBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_common_question is invalid. Received: " + tag);
                        return null;
                    // Case 50 is the last in the first group, because (50 - 1) / 50 is 0. The next
                    // number, 51, is handled in the second inner switch.
                    case 50:
                        if ("layout/recycler_item_common_question_category_0".equals(tag)) {
                            return new RecyclerItemCommonQuestionCategoryBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_common_question_category is invalid. Received: " + tag);
                        return null;
                }
            // Second group, for the registered numbers 51 to 78. Numbers 79 to 100 would also
            // arrive here but match no inner case.
            case 1:
                switch (mappedId) {
                    // As in the first group, each label here must equal the number put in
                    // layoutIdMap for the layout whose tag the case checks.
                    case 51:
                        if ("layout/recycler_item_common_question_sub_category_0".equals(tag)) {
                            return new RecyclerItemCommonQuestionSubCategoryBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_common_question_sub_category is invalid. Received: " + tag);
                        return null;
                    case 52:
                        if ("layout/recycler_item_common_question_sub_category_header_0".equals(tag)) {
                            return new RecyclerItemCommonQuestionSubCategoryHeaderBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_common_question_sub_category_header is invalid. Received: " + tag);
                        return null;
                    case 53:
                        if ("layout/recycler_item_common_question_sub_category_view_all_0".equals(tag)) {
                            return new RecyclerItemCommonQuestionSubCategoryViewAllBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_common_question_sub_category_view_all is invalid. Received: " + tag);
                        return null;
                    case 54:
                        if ("layout/recycler_item_header_history_chat_0".equals(tag)) {
                            return new RecyclerItemHeaderHistoryChatBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_header_history_chat is invalid. Received: " + tag);
                        return null;
                    case 55:
                        if ("layout/recycler_item_history_assistant_0".equals(tag)) {
                            return new RecyclerItemHistoryAssistantBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_history_assistant is invalid. Received: " + tag);
                        return null;
                    case 56:
                        if ("layout/recycler_item_history_chat_0".equals(tag)) {
                            // recycler_item_history_chat uses ConversationItemBinding, while the
                            // header row recycler_item_header_history_chat in case 54 has its own
                            // class.
                            return new ConversationItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_history_chat is invalid. Received: " + tag);
                        return null;
                    case 57:
                        if ("layout/recycler_item_history_compose_0".equals(tag)) {
                            return new RecyclerItemHistoryComposeBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_history_compose is invalid. Received: " + tag);
                        return null;
                    case 58:
                        if ("layout/recycler_item_history_image_0".equals(tag)) {
                            return new RecyclerItemHistoryImageBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_history_image is invalid. Received: " + tag);
                        return null;
                    case 59:
                        if ("layout/recycler_item_image_explore_0".equals(tag)) {
                            // recycler_item_image_explore is bound with ItemBindingImpl, a class
                            // name that does not mention this layout.
                            return new ItemBindingImpl(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_image_explore is invalid. Received: " + tag);
                        return null;
                    case 60:
                        if ("layout/recycler_item_image_style_0".equals(tag)) {
                            return new RecyclerItemImageStyleBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_image_style is invalid. Received: " + tag);
                        return null;
                    case 61:
                        if ("layout/recycler_item_image_style_all_0".equals(tag)) {
                            return new RecyclerItemImageStyleAllBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_image_style_all is invalid. Received: " + tag);
                        return null;
                    case 62:
                        if ("layout/recycler_item_language_0".equals(tag)) {
                            return new RecyclerItemLanguageBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_language is invalid. Received: " + tag);
                        return null;
                    case 63:
                        if ("layout/recycler_item_language_voice_0".equals(tag)) {
                            return new RecyclerItemLanguageVoiceBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_language_voice is invalid. Received: " + tag);
                        return null;
                    case 64:
                        if ("layout/recycler_item_menu_action_0".equals(tag)) {
                            // recycler_item_menu_action uses MenuItemBinding, while
                            // recycler_item_menu_web_search in case 66 uses MenuItemBinding2.
                            // These are two classes with nearly the same name, each tied to a
                            // different tag.
                            return new MenuItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_menu_action is invalid. Received: " + tag);
                        return null;
                    case 65:
                        if ("layout/recycler_item_menu_title_0".equals(tag)) {
                            return new RecyclerItemMenuTitleBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_menu_title is invalid. Received: " + tag);
                        return null;
                    case 66:
                        if ("layout/recycler_item_menu_web_search_0".equals(tag)) {
                            return new MenuItemBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_menu_web_search is invalid. Received: " + tag);
                        return null;
                    case 67:
                        if ("layout/recycler_item_message_bubble_0".equals(tag)) {
                            return new RecyclerItemMessageBubbleBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_message_bubble is invalid. Received: " + tag);
                        return null;
                    case 68:
                        if ("layout/recycler_item_message_received_0".equals(tag)) {
                            // recycler_item_message_received builds MessageLinksBinding, while
                            // recycler_item_message_sent in case 69 builds MessageItemBinding. The
                            // received and sent rows use different classes.
                            return new MessageLinksBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_message_received is invalid. Received: " + tag);
                        return null;
                    case 69:
                        if ("layout/recycler_item_message_sent_0".equals(tag)) {
                            return new MessageItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_message_sent is invalid. Received: " + tag);
                        return null;
                    case 70:
                        if ("layout/recycler_item_model_0".equals(tag)) {
                            return new RecyclerItemModelBinding2(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_model is invalid. Received: " + tag);
                        return null;
                    case 71:
                        if ("layout/recycler_item_new_feature_highlight_horizontal_0".equals(tag)) {
                            return new RecyclerItemNewFeatureHighlightHorizontalBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_new_feature_highlight_horizontal is invalid. Received: " + tag);
                        return null;
                    case 72:
                        if ("layout/recycler_item_new_feature_horizontal_0".equals(tag)) {
                            return new RecyclerItemNewFeatureHorizontalBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_new_feature_horizontal is invalid. Received: " + tag);
                        return null;
                    case 73:
                        if ("layout/recycler_item_new_feature_image_generator_0".equals(tag)) {
                            // recycler_item_new_feature_image_generator is bound with
                            // FeatureItemBinding, unlike its neighbours in cases 71, 72 and 74,
                            // whose class names follow their layout names.
                            return new FeatureItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_new_feature_image_generator is invalid. Received: " + tag);
                        return null;
                    case 74:
                        if ("layout/recycler_item_new_feature_vertical_0".equals(tag)) {
                            return new RecyclerItemNewFeatureVerticalBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_new_feature_vertical is invalid. Received: " + tag);
                        return null;
                    case 75:
                        if ("layout/recycler_item_related_question_0".equals(tag)) {
                            return new RecyclerItemRelatedQuestionBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_related_question is invalid. Received: " + tag);
                        return null;
                    case 76:
                        if ("layout/recycler_item_suggestion_0".equals(tag)) {
                            return new RecyclerItemSuggestionBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_suggestion is invalid. Received: " + tag);
                        return null;
                    case 77:
                        if ("layout/recycler_item_voice_0".equals(tag)) {
                            return new RecyclerItemVoiceBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_voice is invalid. Received: " + tag);
                        return null;
                    // Case 78 is the last registered number. A number put in layoutIdMap without a
                    // case in either inner switch would fall out of the switch and reach the final
                    // return null.
                    case 78:
                        if ("layout/recycler_item_whats_new_0".equals(tag)) {
                            return new WhatsNewItemBinding(null, view);
                        }
                        ErrorReporter.report("The tag for recycler_item_whats_new is invalid. Received: " + tag);
                        return null;
                }
        }
        // With the table as filled, every number from 1 to 78 returns inside the switches. This
        // line handles any mapped number that no case covers.
        return null;
    }

    /**
     * Overload for a layout whose root is several views. It returns null on every path, and the
     * checks only decide whether the missing-tag message is logged.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null is returned without logging when the array is empty, when the layout is
        // unregistered (get yields 0), or when the first view already has a tag. Testing the
        // length first means views[0] is read only when it exists. Only the first view's tag is
        // examined; the remaining views are not inspected.
        if (views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a registered layout whose first view has a null tag. The message and
        // log tag are the same as in the single-view overload.
        Log.e("DataBinderMapperImpl", "view must have a tag");
        // The result is null here as well, so the caller receives no binding whether or not the
        // message was logged.
        return null;
    }
}
