/*
 * Handles clicks on the business assistant screen, choosing its behaviour from an action code
 * fixed at construction. Codes 0 to 3 hide the keyboard, open the language sheet, start voice
 * input or open the image source menu, and each of them clears focus. Code 4 passes the
 * usage-limit check, then builds a short summary and a longer prompt from the form fields of the
 * current sub-category. It stores both on the fragment, picks sampling values and launches the API
 * call in the view model's coroutine scope. Any other code opens a popup of interview roles
 * anchored under the option row.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.BusinessFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AssistantClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch onClick takes. Values 0 to 4 each have their own case, and every other
     * value falls to the default branch that opens the role popup.
     */
    public final int action;
    /**
     * The screen this listener reads from and writes to; every branch works through its binding,
     * view model and helper methods.
     */
    public final BusinessFragment fragment;

    public AssistantClickListener2(BusinessFragment businessFragment, int action) {
        this.action = action;
        this.fragment = businessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BusinessFragment businessFragment = this.fragment;
        switch (this.action) {
            case 0:
                ChatInputHelper.hideKeyboard(businessFragment);
                businessFragment.clearAllFocus();
                return;
            case 1:
                // The action object is handed to the language sheet; the first constructor
                // argument of the sheet is true here.
                FragmentAction fragmentAction = new FragmentAction(businessFragment, 8);
                LanguageBottomSheet bottomSheet = new LanguageBottomSheet(true, fragmentAction);
                bottomSheet.show(businessFragment.getParentFragmentManager(), bottomSheet.getTag());
                businessFragment.clearAllFocus();
                return;
            case 2:
                ChatInputHelper.hideKeyboard(businessFragment);
                businessFragment.clearAllFocus();
                businessFragment.startVoiceInput();
                return;
            case 3:
                businessFragment.showImageSourceMenu(false);
                businessFragment.clearAllFocus();
                return;
            case 4:
                // When checkUsageLimit returns false, the whole request is skipped: no summary, no
                // prompt, no loading state and no API call.
                if (businessFragment.checkUsageLimit()) {
                    ChatInputHelper.hideKeyboard(businessFragment);
                    businessFragment.clearAllFocus();
                    String inputText = MapUtil.readText(businessFragment.getBinding().edittextInput);
                    // The typed text is written to the view model only when it is non-empty, so an
                    // empty box leaves the earlier value in place. The local inputText is still
                    // used below, even when empty.
                    if (inputText.length() > 0) {
                        businessFragment.getViewModel().inputText.setValue(inputText);
                    }
                    // String.valueOf turns a null tone into the text "null", and that text would
                    // then be placed into the prompt templates.
                    String tone = String.valueOf(businessFragment.getViewModel().tone.getValue());
                    AssistantData.AssistantSubCategoryType assistantSubCategoryType = businessFragment.subCategoryType;
                    // summaryCase is -1 when no sub-category is set, and that falls through to the
                    // plain input text branch.
                    int summaryCase = assistantSubCategoryType == null ? -1 : iz.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[assistantSubCategoryType.ordinal()];
                    String summary;
                    if (summaryCase == 2) {
                        // For example, company "Bakery", product "bread", niche "local" and goals
                        // "growth" give "Business Plan for Bakery. Product/Service: bread. Niche:
                        // local. Goals: growth."
                        summary = "Business Plan for " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputCompany) + "."
                                + " Product/Service: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputProductService) + "."
                                + " Niche: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputNiche) + "."
                                + " Goals: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputGoals) + ".";
                    } else if (summaryCase == 3) {
                        // areEqual against TRUE makes a null or false isInterviewer take the
                        // interviewee branch.
                        if (Intrinsics.areEqual(businessFragment.getViewModel().isInterviewer.getValue(), Boolean.TRUE)) {
                            StringBuilder builder = new StringBuilder("Interviewer.");
                            builder.append(" Question: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputInterviewQuestion) + ".");
                            String focusPoint = MapUtil.readFieldText(businessFragment.getBinding().edittextInputFocusPoint);
                            // The focus point is optional and is appended only when non-empty, so
                            // the summary can end right after the question.
                            if (focusPoint.length() > 0) {
                                builder.append(" Focus Point: " + focusPoint + ".");
                            }
                            summary = builder.toString();
                        } else {
                            StringBuilder builder = new StringBuilder("Interviewee.");
                            builder.append(" Position: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputSearchPosition) + ".");
                            builder.append(" Question: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputInterviewQuestionToAnswer) + ".");
                            String yourAnswer = MapUtil.readFieldText(businessFragment.getBinding().edittextInputYourAnswer);
                            if (yourAnswer.length() > 0) {
                                builder.append(" Your Answer: " + yourAnswer + ".");
                            }
                            summary = builder.toString();
                        }
                    } else if (summaryCase == 4) {
                        StringBuilder builder = new StringBuilder();
                        // The client, pain points and services are always appended, even when
                        // empty. Pricing and timeline below are added only when filled.
                        builder.append("Proposal for " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputYourPotentialClient) + ".");
                        builder.append(" Pain Points: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputTheirPainPoints) + ".");
                        builder.append(" Services: " + MapUtil.readFieldText(businessFragment.getBinding().edittextInputYourServices) + ".");
                        String pricing = MapUtil.readFieldText(businessFragment.getBinding().edittextInputPricingOptional);
                        if (pricing.length() > 0) {
                            builder.append(" Pricing: " + pricing + ".");
                        }
                        String timeline = MapUtil.readFieldText(businessFragment.getBinding().edittextInputTimelineOptional);
                        if (timeline.length() > 0) {
                            builder.append(" Timeline: " + timeline + ".");
                        }
                        summary = builder.toString();
                    } else if (summaryCase == 5) {
                        // With input "Q3 review" this gives "Meeting Notes: Q3 review."; with
                        // empty input the summary is just the label and period.
                        summary = EventNameFormatter.concat("Meeting Notes: ", inputText, ".");
                    } else {
                        // Sub-categories without their own form use the raw typed text as the
                        // summary.
                        summary = inputText;
                    }
                    // lastOutputText holds the short summary. It is read back below and passed to
                    // the API call together with the prompt.
                    businessFragment.lastOutputText = summary;
                    AssistantData.AssistantSubCategoryType assistantSubCategoryType2 = businessFragment.subCategoryType;
                    // The ordinal lookup is repeated from the same subCategoryType field, so the
                    // summary and the prompt always fall into matching cases.
                    int promptCase = assistantSubCategoryType2 == null ? -1 : iz.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[assistantSubCategoryType2.ordinal()];
                    String prompt;
                    if (promptCase == 2) {
                        // These template arguments come from getText().toString() on each field,
                        // whereas the summary used MapUtil.readFieldText, so the two may hold
                        // different text for the same field.
                        prompt = String.format("Create a comprehensive business plan for %s, outlining a strategic approach for launching %s in the %s with the goal of %s. Please include sections covering Executive Summary, Market Analysis, Marketing Strategy, Operations Plan, Financial Projections, and Risk Assessment.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputCompany.getText().toString(), businessFragment.getBinding().edittextInputProductService.getText().toString(), businessFragment.getBinding().edittextInputNiche.getText().toString(), businessFragment.getBinding().edittextInputGoals.getText().toString()}, 4));
                    } else if (promptCase == 3) {
                        // The prompt starts empty and stays empty when interviewRole matches
                        // neither display name, for example while it is still null.
                        prompt = "";
                        // The prompt branch is chosen from interviewRole, compared with display
                        // names, while the summary branch above used isInterviewer. These are
                        // separate view-model fields.
                        String role = (String) businessFragment.getViewModel().interviewRole.getValue();
                        if (Intrinsics.areEqual(role, AssistantData.AssistantInterview.INTERVIEWER.getDisplayName())) {
                            String focusPoint = MapUtil.readFieldText(businessFragment.getBinding().edittextInputFocusPoint);
                            // With a focus point, the three-argument template is used, and the
                            // tone fills the "specific topic" slot. Without one, the two-argument
                            // template drops the focus clause.
                            prompt = focusPoint.length() > 0 ? String.format("As an interviewer for the [%s] role with a focus on [%s] and the specific topic of [%s], please provide me with ten interview questions that assess the candidate's qualifications and experience in these areas.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputInterviewQuestion.getText().toString(), focusPoint, tone}, 3)) : String.format("As an interviewer for the [%s] role and the specific topic of [%s], please provide me with ten interview questions that assess the candidate's qualifications and experience in these areas.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputInterviewQuestion.getText().toString(), tone}, 2));
                        } else if (Intrinsics.areEqual(role, AssistantData.AssistantInterview.INTERVIEWEE.getDisplayName())) {
                            String yourAnswer = MapUtil.readFieldText(businessFragment.getBinding().edittextInputYourAnswer);
                            prompt = yourAnswer.length() > 0 ? String.format("I’m interviewing for %s and expect to be asked about %s. What’s the best way to answer this question and example answer for this? Furthermore, I plan to answer %s. Do you have any feedback to improve my answer for this %s?", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputSearchPosition.getText().toString(), businessFragment.getBinding().edittextInputInterviewQuestionToAnswer.getText().toString(), yourAnswer, businessFragment.getBinding().edittextInputSearchPosition.getText().toString()}, 4)) : String.format("I’m interviewing for %s and expect to be asked about %s. What’s the best way to answer this question and example answer for this?", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputSearchPosition.getText().toString(), businessFragment.getBinding().edittextInputInterviewQuestionToAnswer.getText().toString()}, 2));
                        }
                    } else if (promptCase == 4) {
                        String pricing = MapUtil.readFieldText(businessFragment.getBinding().edittextInputPricingOptional);
                        String timeline = MapUtil.readFieldText(businessFragment.getBinding().edittextInputTimelineOptional);
                        // Four templates cover every mix of the two optional fields: both filled,
                        // only pricing, only timeline, or neither. Each filled value is inserted
                        // just once, into its own clause.
                        prompt = pricing.length() > 0 && timeline.length() > 0 ? String.format("Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include %s pricing details and a proposed %s timeline for the project.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputYourPotentialClient.getText().toString(), businessFragment.getBinding().edittextInputTheirPainPoints.getText().toString(), tone, businessFragment.getBinding().edittextInputYourServices.getText().toString(), pricing, timeline}, 6)) : pricing.length() > 0 ? String.format("Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include %s pricing details for the project.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputYourPotentialClient.getText().toString(), businessFragment.getBinding().edittextInputTheirPainPoints.getText().toString(), tone, businessFragment.getBinding().edittextInputYourServices.getText().toString(), pricing}, 5)) : timeline.length() > 0 ? String.format("Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include a proposed %s timeline for the project.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputYourPotentialClient.getText().toString(), businessFragment.getBinding().edittextInputTheirPainPoints.getText().toString(), tone, businessFragment.getBinding().edittextInputYourServices.getText().toString(), timeline}, 5)) : String.format("Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes.", Arrays.copyOf(new Object[]{businessFragment.getBinding().edittextInputYourPotentialClient.getText().toString(), businessFragment.getBinding().edittextInputTheirPainPoints.getText().toString(), tone, businessFragment.getBinding().edittextInputYourServices.getText().toString()}, 4));
                    } else if (promptCase == 5) {
                        // This template takes the typed input directly, so an empty box leaves an
                        // empty meeting name in the sentence.
                        prompt = String.format("Please provide a meeting summary for the %s meeting. The tone of the summary should be %s, and it should include key points, decisions made, action items, and any other relevant details discussed during the meeting.", Arrays.copyOf(new Object[]{inputText, tone}, 2));
                    } else {
                        // Sub-categories without a template send an empty user prompt.
                        prompt = "";
                    }
                    businessFragment.lastInputText = prompt;
                    // The values are copied into locals before the launch, so the coroutine gets
                    // the strings as they are at this moment.
                    ChatSourceB viewModel = businessFragment.getViewModel();
                    String userPrompt = businessFragment.lastInputText;
                    String outputText = businessFragment.lastOutputText;
                    // Loading is set to true before the call starts; the fragment does not set it
                    // back here.
                    viewModel.loading.setValue(Boolean.TRUE);
                    String language = LanguageUtil.getCurrentLanguageName();
                    // The system message always asks for answers in the language currently
                    // selected in the app.
                    String systemText = EventNameFormatter.concat("You are a helpful assistant. You can understand any language but always give answers in ", language, ".");
                    ChatMessage systemChatMessage = new ChatMessage("system", systemText, null);
                    // Only when the active model's provider is Gemini is the same language
                    // instruction also added to the user text; other providers get the prompt
                    // unchanged.
                    String userText = AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini ? EventNameFormatter.concat(userPrompt, " and always give answers in ", language, ".") : userPrompt;
                    List elements = CollectionsKt.listOf(new ChatMessage[]{systemChatMessage, new ChatMessage("user", userText, null)});
                    // The fixed-size list of two messages, system first and user second, is copied
                    // into a mutable ArrayList for the call.
                    ArrayList messages = new ArrayList<>(elements);
                    AIModel model = AIModelCatalog.getActiveModel();
                    // Sampling is chosen from a third source, the sub-category title in the view
                    // model, through a separate ordinal table from the one used above.
                    String subCategoryTitle = (String) viewModel.subCategoryTitle.getValue();
                    Double focused = 0.5;
                    Double topP = 0.8;
                    Double temperature = 0.7;
                    AssistantData.AssistantSubCategoryType fromTitle = AssistantData.AssistantSubCategoryType.Companion.fromTitle(subCategoryTitle);
                    Pair sampling;
                    // A title that matches no sub-category gives -1 and takes the default, the
                    // same as cases 1 to 7: temperature 0.7 and top-p 0.8. Cases 8 to 24 use 0.5
                    // for both values.
                    switch (fromTitle == null ? -1 : AssistantSubCategoryOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[fromTitle.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            sampling = new Pair(temperature, topP);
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
                            sampling = new Pair(focused, focused);
                            break;
                        default:
                            sampling = new Pair(temperature, topP);
                            break;
                    }
                    // The Pair holds boxed Doubles, so both values are read through Number and
                    // unboxed here.
                    double temperatureValue = ((Number) sampling.getFirst()).doubleValue();
                    double topPValue = ((Number) sampling.getSecond()).doubleValue();
                    // Two events are logged for each call: a general one and one suffixed with the
                    // active model key.
                    AnalyticsLogger.logEvent("zz_call_api_assistant");
                    AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
                    // The call runs in the view model's scope with default start, so it is
                    // cancelled when the view model is cleared. It receives the model, messages,
                    // both sampling values, the prompt and the summary.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistantCallLambda(viewModel, model, messages, temperatureValue, topPValue, userPrompt, outputText, null, 0));
                }
                return;
            default:
                // The default branch handles every action code not listed above and builds a role
                // menu inside a plain Dialog.
                Context context = businessFragment.requireContext();
                Dialog dialog = new Dialog(context);
                LayoutInflater layoutInflater = businessFragment.getLayoutInflater();
                // Inflating with a null parent means the layout's root layout parameters are not
                // applied; the window size is set explicitly further down.
                View menuView = layoutInflater.inflate(R.layout.layout_dialog_options_menu, (ViewGroup) null);
                dialog.setContentView(menuView);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The transparent window background lets the inflated layout's own shape show.
                    // The dim below darkens the screen behind the dialog to half.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.5f);
                }
                int[] location = new int[2];
                // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
                businessFragment.getBinding().layoutOption.getLocationOnScreen(location);
                Window window3 = dialog.getWindow();
                // attributes is null when the dialog has no window, and each later step checks for
                // that case.
                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                if (attributes != null) {
                    // y is measured down from the top of the screen.
                    // Here y is the anchor's top plus 70 pixels.
                    attributes.gravity = Gravity.TOP;
                }
                if (attributes != null) {
                    // The left edge of the popup lines up with the left edge of the option row.
                    attributes.x = location[0];
                }
                if (attributes != null) {
                    // For example, an anchor whose top is at 300 puts the popup's top at 370.
                    attributes.y = location[1] + 70;
                }
                Window window4 = dialog.getWindow();
                if (window4 != null) {
                    // The changed attributes are written back to the window; gravity and offsets
                    // only take effect after this call.
                    window4.setAttributes(attributes);
                }
                Window window5 = dialog.getWindow();
                if (window5 != null) {
                    // The width matches the container's current width.
                    window5.setLayout(businessFragment.getBinding().layoutContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                LinearLayout linearLayout = (LinearLayout) menuView.findViewById(R.id.layoutPopupMenu);
                // Rows follow the enum's declaration order, so the menu order changes if the enum
                // entries are reordered.
                AssistantData.AssistantInterview[] values = AssistantData.AssistantInterview.getEntries().toArray(new AssistantData.AssistantInterview[0]);
                int index = 0;
                for (AssistantData.AssistantInterview assistantInterview : values) {
                    TextView textView = new TextView(businessFragment.requireContext());
                    textView.setText(BusinessFragment.displayNameOf(assistantInterview));
                    // Padding is 40 pixels on every side, not density-independent units, so rows
                    // look smaller on denser screens.
                    textView.setPadding(40, 40, 40, 40);
                    textView.setTextSize(16.0f);
                    textView.setTextColor(businessFragment.requireContext().getColor(R.color.label));
                    linearLayout.addView(textView);
                    // Dividers go only between rows, so none follows the last one. Each divider is
                    // full width and 1 pixel tall.
                    if (index < values.length - 1) {
                        View divider = new View(businessFragment.requireContext());
                        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        divider.setBackgroundColor(businessFragment.requireContext().getColor(R.color.divider_line_custom_tone_unselected));
                        linearLayout.addView(divider);
                    }
                    // Each row's listener gets the role it shows and the dialog, so a tap can act
                    // on that role and close the menu.
                    textView.setOnClickListener(new ClickAction(businessFragment, assistantInterview, dialog, 0));
                    index++;
                }
                // Observes interviewRole while the menu is open; the observer is removed on dismiss.
                ObserverAdapter roleObserver = new ObserverAdapter(new ViewActionHandler(0, linearLayout, businessFragment), 1);
                // The observer is also tied to the fragment's view lifecycle, so LiveData drops it
                // when the view is destroyed, even if the dialog is never dismissed.
                businessFragment.getViewModel().interviewRole.observe(businessFragment.getViewLifecycleOwner(), roleObserver);
                dialog.setOnDismissListener(d -> businessFragment.getViewModel().interviewRole.removeObserver(roleObserver));
                dialog.show();
                return;
        }
    }
}
