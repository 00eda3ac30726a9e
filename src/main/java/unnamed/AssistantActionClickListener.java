/*
 * Handles clicks from several controls on a SocialMediaFragment, with the behaviour chosen by an
 * action code fixed at construction. The length buttons write a length to the fragment's view
 * model and log an analytics event, and the long length is gated behind a premium check that
 * otherwise opens the upgrade screen. The generate action checks the usage limit and builds a
 * prompt from the tone, length, language, subcategory and subtype in the view model and the input
 * fields. It then sends a system message and a user message to the active AI model through a
 * coroutine in the view model's scope. Other codes open a subtype popup, a language bottom sheet,
 * voice input or the image source menu.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Each branch reads the fragment's view model, binding or activity when the click fires, not at
 * construction, so one instance can be attached once and reused.
 */
public final class AssistantActionClickListener implements View.OnClickListener {
    /**
     * Action codes: 0 long length, 1 generate, 2 subtype popup, 3 keyboard dismissal, 4 language
     * sheet, 5 voice input, 6 image source menu, 7 short length; any other value selects the
     * medium length.
     */
    public final int action;
    public final SocialMediaFragment fragment;

    public AssistantActionClickListener(SocialMediaFragment socialMediaFragment, int i) {
        this.action = i;
        this.fragment = socialMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        SocialMediaFragment socialMediaFragment = this.fragment;
        switch (this.action) {
            case 0: {
                ChatInputHelper.hideKeyboard(socialMediaFragment);
                socialMediaFragment.clearAllFocus();
                // Only the long length is gated here; the short branch (7) and the medium branch
                // (default) set their value without consulting Permissions.
                Permissions upgradeManager = Permissions.Companion.getInstance();
                // A null Permissions instance is treated like a user who is not premium.
                if (upgradeManager != null && upgradeManager.isPremium()) {
                    ChatSourceE viewModel = socialMediaFragment.getViewModel();
                    // The new length goes to selectedLength, but the event name below is built
                    // from currentLength, so the logged name is whatever currentLength holds at
                    // this moment and need not be long.
                    viewModel.selectedLength.setValue(AssistantData.AssistantLength.LONG);
                    AssistantData.AssistantLength currentLength = (AssistantData.AssistantLength) socialMediaFragment.getViewModel().currentLength.getValue();
                    String lengthName;
                    String lowerCase;
                    // Enum name() gives upper case such as LONG, and lowering it with Locale.ROOT
                    // keeps the event name identical on every device locale, e.g.
                    // zz_changed_assistant_length_long; a null currentLength falls back to long.
                    if (currentLength != null && (lengthName = currentLength.name()) != null) {
                        lowerCase = lengthName.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = "long";
                    }
                    String substring = EventNameFormatter.truncate(40, 0, "zz_changed_assistant_length_".concat(lowerCase));
                    Bundle bundle = new Bundle();
                    ChatGPTApplication application = ChatGPTApplication.instance;
                    FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    // The event is logged with an empty Bundle, so it carries only its name.
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                } else {
                    // With no mainActivity the upgrade screen is skipped, but the failure event
                    // below is still logged.
                    MainActivity mainActivity = socialMediaFragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.openUpgrade();
                    }
                    // The literal is 42 characters long, so substring(0, min(40, 42)) keeps its
                    // first 40 and drops the last two letters of failed.
                    String substring2 = "zz_tap_change_assistant_length_long_failed".substring(0, Math.min(40, 42));
                    Bundle bundle2 = new Bundle();
                    ChatGPTApplication application = ChatGPTApplication.instance;
                    FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    firebaseAnalytics.delegate.logEvent(bundle2, null, substring2, false);
                }
                return;
            }
            case 1:
                // When checkUsageLimit returns false nothing happens at all, not even hiding the
                // keyboard.
                if (socialMediaFragment.checkUsageLimit()) {
                    ChatInputHelper.hideKeyboard(socialMediaFragment);
                    socialMediaFragment.clearAllFocus();
                    String inputText = MapUtil.readText(socialMediaFragment.getBinding().edittextInput);
                    // An empty field leaves the view model's inputText untouched, but the empty
                    // local string is still placed into the prompts below.
                    if (inputText.length() > 0) {
                        socialMediaFragment.getViewModel().inputText.setValue(inputText);
                    }
                    // String.valueOf turns a null tone into the text null instead of throwing, so
                    // the prompt then contains that word.
                    String tone = String.valueOf(socialMediaFragment.getViewModel().tone.getValue());
                    AssistantData.AssistantLength assistantLength = (AssistantData.AssistantLength) socialMediaFragment.getViewModel().currentLength.getValue();
                    String lengthName;
                    // Enum names arrive upper case, e.g. SHORT, while the fallback used for a null
                    // length is the mixed-case Short.
                    if (assistantLength == null || (lengthName = assistantLength.name()) == null) {
                        lengthName = "Short";
                    }
                    ChatSourceE viewModel = socialMediaFragment.getViewModel();
                    // Each generate overwrites the language LiveData with the app's current
                    // language and sets languageSelected before the value is read back below.
                    String selectedLanguage = LanguageUtil.getCurrentLanguageName();
                    viewModel.language.setValue(selectedLanguage);
                    viewModel.languageSelected = true;
                    String language = (String) socialMediaFragment.getViewModel().language.getValue();
                    // EN is used only when the value read back is null.
                    if (language == null) {
                        language = "EN";
                    }
                    AssistantData.AssistantSubCategoryType assistantSubCategoryType = socialMediaFragment.subCategoryType;
                    String prompt;
                    // The ordinal map turns subCategoryType into a case index, and a null type
                    // gives -1, which lands in default with an empty prompt. Inside indices 1 to 5
                    // the view model's subType is compared with enum display names, and an
                    // unmatched subtype also yields an empty prompt.
                    switch (assistantSubCategoryType == null ? -1 : AssistantTypeOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[assistantSubCategoryType.ordinal()]) {
                        case 1: {
                            String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                            if (Intrinsics.areEqual(displayName, AssistantData.TikTokType.BOOST_VIEW.getDisplayName())) {
                                // Placeholders are filled in array order, and here the topic comes
                                // last; with tone Funny, length SHORT, language French and input
                                // cats, the prompt ends with Here is what my video is about cats.
                                prompt = String.format("Write a creative post for my TikTok video, using %s tone and %s length and %s. Here is what my video is about %s", Arrays.copyOf(new Object[]{tone, lengthName, language, inputText}, 4));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.TikTokType.POST.getDisplayName())) {
                                prompt = String.format("Craft a TikTok post on the following topic: %s using %s tone and %s length and %s.", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                                break;
                            }
                            prompt = "";
                            break;
                        }
                        case 2: {
                            String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                            if (Intrinsics.areEqual(displayName, AssistantData.LinkedInType.HIRING.getDisplayName())) {
                                // This subtype ignores edittextInput and formats the Editable text
                                // of the position and company fields, which %s renders through
                                // toString; language comes before length in this argument order.
                                prompt = String.format("Act as a recruiter, briefly write the following position: %s at this %s company. Please using this %s with %s language and the %s length", Arrays.copyOf(new Object[]{socialMediaFragment.getBinding().edittextInputPosition.getText(), socialMediaFragment.getBinding().edittextInputCompany.getText(), tone, language, lengthName}, 5));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.LinkedInType.JOB_SEARCH.getDisplayName())) {
                                // Six arguments: tone, language and length, then skills,
                                // experience and searched position, each taken from its own field.
                                prompt = String.format("Write a short cover letter using this %s tone with %s language and the %s length for LinkedIn for these %s skills, and previous experience %s and position %s.", Arrays.copyOf(new Object[]{tone, language, lengthName, socialMediaFragment.getBinding().edittextInputSkills.getText(), socialMediaFragment.getBinding().edittextInputExperience.getText(), socialMediaFragment.getBinding().edittextInputSearchPosition.getText()}, 6));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.LinkedInType.LINKEDIN_PROFILE.getDisplayName())) {
                                prompt = String.format("Write an interesting LinkedIn post on the topic %s using %s tone and %s length and %s. Please add the relevant hashtags for boosting search and emojis for this post", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                                break;
                            }
                            prompt = "";
                            break;
                        }
                        case 3: {
                            String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                            if (Intrinsics.areEqual(displayName, AssistantData.YoutubeType.SCRIPT.getDisplayName())) {
                                prompt = String.format("Create a short creative script for a YouTube video on a given topic. Topic %s, using %s tone and %s length and language of %s", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.YoutubeType.VIRALITY_DESCRIPTION.getDisplayName())) {
                                // This subtype asks for a video description rather than a script.
                                prompt = String.format("Write a catchy description that helps a YouTube video go viral on a given topic. Topic %s, using %s tone and %s length and language of %s. Using the relevant hashtags for boosting search", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                                break;
                            }
                            prompt = "";
                            break;
                        }
                        case 4: {
                            String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                            if (Intrinsics.areEqual(displayName, AssistantData.XType.TWITTER_PROFILE.getDisplayName())) {
                                prompt = String.format("Write a creative and interesting tweet on the following topic: %s. You can use hashtags and emojis. Please also write it in %s tone with %s language and the %s length", Arrays.copyOf(new Object[]{inputText, tone, language, lengthName}, 4));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.XType.TWEETS.getDisplayName())) {
                                // Only the input and tone are used; length and language do not
                                // enter this prompt.
                                prompt = String.format("Summarize this text for a tweet so that the tweet contains no more than 300 characters: %s with %s tone", Arrays.copyOf(new Object[]{inputText, tone}, 2));
                                break;
                            }
                            prompt = "";
                            break;
                        }
                        case 5: {
                            String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                            if (Intrinsics.areEqual(displayName, AssistantData.InstagramType.POST.getDisplayName())) {
                                prompt = String.format("Craft a post for Instagram on the following topic: %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.InstagramType.PHOTO_CAPTION.getDisplayName())) {
                                prompt = String.format("Write a stunning caption for my Instagram post using %s tone and %s length and %s language. My post photo description: %s.", Arrays.copyOf(new Object[]{tone, lengthName, language, inputText}, 4));
                                break;
                            }
                            if (Intrinsics.areEqual(displayName, AssistantData.InstagramType.REELS.getDisplayName())) {
                                prompt = String.format("Write a creative post for my Reel on Instagram on the following theme %s. Please use this %s with %s language and the %s length", Arrays.copyOf(new Object[]{inputText, tone, language, lengthName}, 4));
                                break;
                            }
                            prompt = "";
                            break;
                        }
                        case 6:
                            // Indices 6 and 7 build their prompt without consulting subType.
                            prompt = String.format("Write a short Facebook (Meta) post on the topic %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                            break;
                        case 7:
                            prompt = String.format("Act as a blogger, create a post on my social network about %s. This post using %s tone and %s length and %s.", Arrays.copyOf(new Object[]{inputText, tone, lengthName, language}, 4));
                            break;
                        // Index -1, and any index without a branch here, gives an empty prompt,
                        // which is still stored and sent.
                        default:
                            prompt = "";
                            break;
                    }
                    // pendingText and lastText are read back below as query and queryLast, and
                    // both are handed to AssistantCallLambda.
                    socialMediaFragment.pendingText = prompt;
                    AssistantData.AssistantSubCategoryType assistantSubCategoryType2 = socialMediaFragment.subCategoryType;
                    // For index 2 the text stored in lastText is rebuilt from the dedicated fields
                    // that those prompts read instead of edittextInput; the profile subtype keeps
                    // the main input and any other subtype clears it to an empty string.
                    if ((assistantSubCategoryType2 == null ? -1 : AssistantTypeOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[assistantSubCategoryType2.ordinal()]) == 2) {
                        String displayName = (String) socialMediaFragment.getViewModel().subType.getValue();
                        if (Intrinsics.areEqual(displayName, AssistantData.LinkedInType.HIRING.getDisplayName())) {
                            // The company part is appended after the position sentence, so for
                            // company Acme the text ends with Your company's name: Acme.
                            inputText = EventNameFormatter.concat3("Your hiring position: ", MapUtil.readFieldText(socialMediaFragment.getBinding().edittextInputPosition), ".")
                                    .concat(" Your company's name: " + MapUtil.readFieldText(socialMediaFragment.getBinding().edittextInputCompany) + ".");
                        } else if (Intrinsics.areEqual(displayName, AssistantData.LinkedInType.JOB_SEARCH.getDisplayName())) {
                            String skills = "Your most important skills: " + MapUtil.readFieldText(socialMediaFragment.getBinding().edittextInputSkills) + ".";
                            String experience = " Your experiences for this job: " + MapUtil.readFieldText(socialMediaFragment.getBinding().edittextInputExperience) + ".";
                            String searchPosition = " Your job search position: " + MapUtil.readFieldText(socialMediaFragment.getBinding().edittextInputSearchPosition) + ".";
                            // With skills A, experience B and position C this yields Your most
                            // important skills: A. Your experiences for this job: B. Your job
                            // search position: C.
                            inputText = skills + experience + searchPosition;
                        } else if (!Intrinsics.areEqual(displayName, AssistantData.LinkedInType.LINKEDIN_PROFILE.getDisplayName())) {
                            inputText = "";
                        }
                    }
                    socialMediaFragment.lastText = inputText;
                    ChatSourceE viewModel2 = socialMediaFragment.getViewModel();
                    String query = socialMediaFragment.pendingText;
                    String queryLast = socialMediaFragment.lastText;
                    // isLoading is raised before the request is launched, so the loading state is
                    // already set while the coroutine runs.
                    viewModel2.isLoading.setValue(Boolean.TRUE);
                    String answerLanguage = LanguageUtil.getCurrentLanguageName();
                    // The system message asks for answers in the current language, which is
                    // fetched again here rather than read from the view model.
                    String systemPrompt = EventNameFormatter.concat3("You are a helpful assistant. You can understand any language but always give answers in ", answerLanguage, ".");
                    ChatMessage chatMessage = new ChatMessage("system", systemPrompt, null);
                    // For the one provider compared here, the language instruction is also
                    // appended to the user prompt; other providers receive the query unchanged.
                    String userPrompt = AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini
                            ? EventNameFormatter.concat4(query, " and always give answers in ", answerLanguage, ".") : query;
                    List messages = CollectionsKt.listOf(new ChatMessage[]{chatMessage, new ChatMessage("user", userPrompt, null)});
                    // The list returned by listOf is copied into an ArrayList, so the coroutine
                    // receives a mutable list.
                    ArrayList mutableList = new ArrayList<>(messages);
                    AIModel activeModel = AIModelCatalog.getActiveModel();
                    String title = viewModel2.subCategoryTitle;
                    Double focused = 0.5;
                    Double topP = 0.8;
                    Double temperature = 0.7;
                    // Sampling settings come from the view model's subCategoryTitle through a
                    // second ordinal map, independent of the subCategoryType used for the prompt.
                    // Indices 1 to 7, an unknown title (-1) and any unlisted index give
                    // temperature 0.7 and topP 0.8, while indices 8 to 24 give 0.5 for both.
                    AssistantData.AssistantSubCategoryType fromTitle = AssistantData.AssistantSubCategoryType.Companion.fromTitle(title);
                    Pair pair;
                    switch (fromTitle == null ? -1 : AssistantSubCategoryOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[fromTitle.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            pair = new Pair(temperature, topP);
                            break;
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                            pair = new Pair(focused, focused);
                            break;
                        default:
                            pair = new Pair(temperature, topP);
                            break;
                    }
                    // Every branch builds the pair from the non-null locals above, so unboxing
                    // here cannot meet a null.
                    double temperatureValue = ((Number) pair.getFirst()).doubleValue();
                    double topPValue = ((Number) pair.getSecond()).doubleValue();
                    // Each call logs two events, a generic one and one suffixed with the active
                    // model key.
                    AnalyticsLogger.logEvent("zz_call_api_assistant");
                    AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
                    // The request runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when the fragment's view is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistantCallLambda(viewModel2, activeModel, mutableList, temperatureValue, topPValue, query, queryLast, null, 1));
                }
                return;
            case 2: {
                // The popup is a plain Dialog holding the options-menu layout, and it is placed
                // below the option row instead of being centred.
                Dialog dialog = new Dialog(socialMediaFragment.requireContext());
                LayoutInflater layoutInflater = socialMediaFragment.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.layout_dialog_options_menu, (ViewGroup) null);
                dialog.setContentView(inflate);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.5f);
                }
                // getLocationOnScreen fills [x, y] in pixels; a row at (24, 600) puts the dialog
                // at x 24 and y 670, and the 70 is a fixed pixel gap, not dp.
                int[] iArr = new int[2];
                socialMediaFragment.getBinding().layoutOption.getLocationOnScreen(iArr);
                Window window3 = dialog.getWindow();
                // Each attribute write is guarded because getWindow may return null; with no
                // window, nothing is positioned or sized.
                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                if (attributes != null) {
                    // y is measured down from the top of the screen.
                    attributes.gravity = Gravity.TOP;
                }
                if (attributes != null) {
                    attributes.x = iArr[0];
                }
                if (attributes != null) {
                    attributes.y = iArr[1] + 70;
                }
                Window window4 = dialog.getWindow();
                if (window4 != null) {
                    window4.setAttributes(attributes);
                }
                Window window5 = dialog.getWindow();
                if (window5 != null) {
                    // The width follows layoutContainer's current width, which is 0 if that view
                    // has not been laid out yet.
                    window5.setLayout(socialMediaFragment.getBinding().layoutContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                ViewGroup linearLayout = (LinearLayout) inflate.findViewById(R.id.layoutPopupMenu);
                AssistantData.AssistantSubCategoryType assistantSubCategoryType3 = socialMediaFragment.subCategoryType;
                int typeIndex;
                // Indices 1 to 4 each pick their own subtype enum; every other index, including -1
                // for a null subCategoryType and 5 to 7, falls through to the innermost else.
                if (assistantSubCategoryType3 == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = AssistantTypeOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[assistantSubCategoryType3.ordinal()];
                }
                Enum[] entries;
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        if (typeIndex != 3) {
                            if (typeIndex != 4) {
                                EnumEntries entryList = AssistantData.InstagramType.getEntries();
                                AssistantData.InstagramType[] emptyArray = new AssistantData.InstagramType[0];
                                entries = (Enum[]) entryList.toArray(emptyArray);
                            } else {
                                EnumEntries entryList = AssistantData.XType.getEntries();
                                AssistantData.XType[] emptyArray = new AssistantData.XType[0];
                                entries = (Enum[]) entryList.toArray(emptyArray);
                            }
                        } else {
                            EnumEntries entryList = AssistantData.YoutubeType.getEntries();
                            AssistantData.YoutubeType[] emptyArray = new AssistantData.YoutubeType[0];
                            entries = (Enum[]) entryList.toArray(emptyArray);
                        }
                    } else {
                        EnumEntries entryList = AssistantData.LinkedInType.getEntries();
                        AssistantData.LinkedInType[] emptyArray = new AssistantData.LinkedInType[0];
                        entries = (Enum[]) entryList.toArray(emptyArray);
                    }
                } else {
                    EnumEntries entryList = AssistantData.TikTokType.getEntries();
                    AssistantData.TikTokType[] emptyArray = new AssistantData.TikTokType[0];
                    entries = (Enum[]) entryList.toArray(emptyArray);
                }
                // With 3 entries the loop adds 3 TextViews and 2 dividers, 5 children in all;
                // position and i9 advance together.
                int count = entries.length;
                int i9 = 0;
                int position = 0;
                while (i9 < count) {
                    Enum entry = entries[i9];
                    int nextPosition = position + 1;
                    TextView textView = new TextView(socialMediaFragment.requireContext());
                    // toDisplayText turns the enum constant into its label, and each item's click
                    // goes to ClickAction with that entry and this dialog.
                    textView.setText(SocialMediaFragment.toDisplayText(entry));
                    textView.setPadding(40, 40, 40, 40);
                    textView.setTextSize(16.0f);
                    textView.setTextColor(socialMediaFragment.requireContext().getColor(R.color.label));
                    linearLayout.addView(textView);
                    // Divider after every entry except the last one
                    if (position < entries.length - 1) {
                        View divider = new View(socialMediaFragment.requireContext());
                        // The divider spans the full width and is 1 pixel
                        // tall.
                        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        divider.setBackgroundColor(socialMediaFragment.requireContext().getColor(R.color.divider_line_custom_tone_unselected));
                        linearLayout.addView(divider);
                    }
                    textView.setOnClickListener(new ClickAction(socialMediaFragment, entry, dialog, 6));
                    i9++;
                    position = nextPosition;
                }
                MutableLiveData subType = socialMediaFragment.getViewModel().subType;
                LifecycleOwner lifecycleOwner = socialMediaFragment.getViewLifecycleOwner();
                // Changes to subType are delivered to a ViewActionHandler holding the menu
                // container and the fragment.
                ViewActionHandler menuUpdater = new ViewActionHandler(11, linearLayout, socialMediaFragment);
                // Observes subType while this menu is open; the observer is removed on dismiss.
                ObserverAdapter subTypeObserver = new ObserverAdapter(menuUpdater, 16);
                // Binding to the view lifecycle owner also drops the observer if the fragment's
                // view is destroyed before the dialog is dismissed.
                subType.observe(lifecycleOwner, subTypeObserver);
                dialog.setOnDismissListener(d -> subType.removeObserver(subTypeObserver));
                dialog.show();
                return;
            }
            case 3:
                // Only the keyboard and focus are dismissed; no view model state changes.
                ChatInputHelper.hideKeyboard(socialMediaFragment);
                socialMediaFragment.clearAllFocus();
                return;
            case 4: {
                // The language sheet gets a callback built on this fragment; focus is cleared
                // after show is requested, and this branch does not hide the keyboard.
                FragmentActionLambda fragmentActionLambda = new FragmentActionLambda(socialMediaFragment, 7);
                LanguageBottomSheet bottomSheet = new LanguageBottomSheet(true, fragmentActionLambda);
                bottomSheet.show(socialMediaFragment.getParentFragmentManager(), bottomSheet.getTag());
                socialMediaFragment.clearAllFocus();
                return;
            }
            case 5:
                ChatInputHelper.hideKeyboard(socialMediaFragment);
                socialMediaFragment.clearAllFocus();
                // The keyboard and focus are cleared before voice input starts.
                socialMediaFragment.startVoiceInput();
                return;
            case 6:
                // The image source menu is requested with false, and this branch leaves the
                // keyboard as it is.
                socialMediaFragment.showImageSourceMenu(false);
                socialMediaFragment.clearAllFocus();
                return;
            case 7: {
                ChatInputHelper.hideKeyboard(socialMediaFragment);
                socialMediaFragment.clearAllFocus();
                ChatSourceE viewModel = socialMediaFragment.getViewModel();
                // This is the same flow as the long branch without a premium check, and short is
                // the fallback name when currentLength is null.
                viewModel.selectedLength.setValue(AssistantData.AssistantLength.SHORT);
                AssistantData.AssistantLength currentLength = (AssistantData.AssistantLength) socialMediaFragment.getViewModel().currentLength.getValue();
                String lengthName;
                String lowerCase;
                if (currentLength != null && (lengthName = currentLength.name()) != null) {
                    lowerCase = lengthName.toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = "short";
                }
                String substring = EventNameFormatter.truncate(40, 0, "zz_changed_assistant_length_".concat(lowerCase));
                Bundle bundle = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                return;
            }
            // Any action code outside 0 to 7 lands here and selects the medium length, with medium
            // as the null fallback in the event name.
            default: {
                ChatInputHelper.hideKeyboard(socialMediaFragment);
                socialMediaFragment.clearAllFocus();
                ChatSourceE viewModel = socialMediaFragment.getViewModel();
                viewModel.selectedLength.setValue(AssistantData.AssistantLength.MEDIUM);
                AssistantData.AssistantLength currentLength = (AssistantData.AssistantLength) socialMediaFragment.getViewModel().currentLength.getValue();
                String lengthName;
                String lowerCase;
                if (currentLength != null && (lengthName = currentLength.name()) != null) {
                    lowerCase = lengthName.toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = "medium";
                }
                String substring = EventNameFormatter.truncate(40, 0, "zz_changed_assistant_length_".concat(lowerCase));
                Bundle bundle = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                return;
            }
        }
    }
}
