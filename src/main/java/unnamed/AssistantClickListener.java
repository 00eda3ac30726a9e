/*
 * Handles three click actions on the assistant result screen, chosen by the action code given at
 * construction. Code 0 resends the assistant's prompt to the active model, code 1 opens the
 * writing input screen in improve mode, and any other code passes the shown text to the main
 * activity. Resending reads the current assistant from the view model's LiveData, builds a system
 * message and a user message, picks sampling values from the assistant's sub-category, logs two
 * analytics events and launches the request coroutine in the view model's scope.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;

import java.util.ArrayList;
import java.util.List;

public final class AssistantClickListener implements View.OnClickListener {
    public final int action;
    public final AssistantResultFragment fragment;

    @Override
    public final void onClick(View view) {
        String subCategory;
        // Empty fallback title, used both for the sub-category lookup when the assistant has none
        // and as the navigation argument.
        String subCategoryTitle = "";
        AssistantResultFragment assistantResultFragment = this.fragment;
        switch (this.action) {
            case 0:
                ChatSourceA viewModel = assistantResultFragment.getViewModel();
                LiveData liveData = viewModel.assistantData;
                Assistant assistant = (Assistant) liveData.getValue();
                String prompt = assistant != null ? assistant.getPrompt() : null;
                // A missing assistant or prompt becomes an empty prompt.
                if (prompt == null) {
                    prompt = "";
                }
                // Without an assistant nothing is sent and loading is not set.
                if (assistant != null) {
                    // Marks the view model as loading before the request is launched.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    Assistant assistant2 = (Assistant) liveData.getValue();
                    ChatMessage chatMessage = new ChatMessage("system", EventNameFormatter.concat3("You are a helpful assistant. You can understand any language but always give answers in ", assistant2 != null ? assistant2.getLanguage() : null, "."), null);
                    // For the Gemini provider the language instruction is joined onto the user
                    // prompt as well; for other providers only the system message carries it.
                    if (AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini) {
                        Assistant assistant3 = (Assistant) liveData.getValue();
                        prompt = EventNameFormatter.concat4(prompt, " and always give answers in ", assistant3 != null ? assistant3.getLanguage() : null, ".");
                    }
                    // The fixed two-message list is copied into a mutable ArrayList before being
                    // passed on.
                    List initialMessages = CollectionsKt.listOf(new ChatMessage[]{chatMessage, new ChatMessage("user", prompt, null)});
                    ArrayList messages = new ArrayList<>(initialMessages);
                    AIModel activeModel = AIModelCatalog.getActiveModel();
                    Assistant assistant4 = (Assistant) liveData.getValue();
                    subCategory = assistant4 != null ? assistant4.getSubCategory() : null;
                    AssistantData.AssistantSubCategoryType fromTitle = AssistantData.AssistantSubCategoryType.Companion.fromTitle(subCategory != null ? subCategory : subCategoryTitle);
                    // A sub-category title that fromTitle does not recognise gives -1, which falls
                    // through to the default sampling pair.
                    int mappedIndex = fromTitle == null ? -1 : AssistantSubCategoryOrdinalMap.$SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType[fromTitle.ordinal()];
                    // Mapped indices 1 to 7, and any index not listed, use 0.7 and 0.8; indices 8
                    // to 24 use 0.5 and 0.5. The first value is passed on as temperature and the
                    // second as topP.
                    Pair sampling = (mappedIndex == 1 || mappedIndex == 2 || mappedIndex == 3 || mappedIndex == 4 || mappedIndex == 5 || mappedIndex == 6 || mappedIndex == 7) ? new Pair(Double.valueOf(0.7d), Double.valueOf(0.8d)) : (mappedIndex == 8 || mappedIndex == 9 || mappedIndex == 10 || mappedIndex == 11 || mappedIndex == 12 || mappedIndex == 13 || mappedIndex == 14 || mappedIndex == 15 || mappedIndex == 16 || mappedIndex == 17 || mappedIndex == 18 || mappedIndex == 19 || mappedIndex == 20 || mappedIndex == 21 || mappedIndex == 22 || mappedIndex == 23 || mappedIndex == 24) ? new Pair(Double.valueOf(0.5d), Double.valueOf(0.5d)) : new Pair(Double.valueOf(0.7d), Double.valueOf(0.8d));
                    double temperature = ((Number) sampling.getFirst()).doubleValue();
                    double topP = ((Number) sampling.getSecond()).doubleValue();
                    AnalyticsLogger.logEvent("zz_call_api_assistant");
                    // The second event name adds the active model key to the shared prefix.
                    AnalyticsLogger.logEvent("zz_call_api_assistant_".concat(AIModelCatalog.getModelKey()));
                    // The assistant is passed to the request coroutine along with the messages and
                    // the two sampling values.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssistantRequestCoroutine(viewModel, activeModel, messages, temperature, topP, assistant, null));
                    return;
                }
                return;
            case 1:
                Assistant assistant5 = (Assistant) assistantResultFragment.getViewModel().assistantData.getValue();
                // Falls back to the empty title when there is no assistant or no sub-category.
                if (assistant5 != null && (subCategory = assistant5.getSubCategory()) != null) {
                    subCategoryTitle = subCategory;
                }
                NavController navController = NavHostFragment.findNavController(assistantResultFragment);
                Bundle bundle = new Bundle();
                bundle.putString("subCategoryTitle", subCategoryTitle);
                bundle.putBoolean("isImprove", true);
                navController.navigate(R.id.action_nav_assistant_result_to_nav_writing_input, bundle, null);
                return;
            default:
                FragmentAssistantResultBinding fragmentAssistantResultBinding = assistantResultFragment.binding;
                // binding is a late-initialised property; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (fragmentAssistantResultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = StringsKt.trim(fragmentAssistantResultBinding.textviewContent.getText()).toString();
                // Empty or whitespace-only content is ignored.
                if (!(text.length() > 0)) {
                    return;
                }
                PresentationHandler presentationHandler = assistantResultFragment.mainActivity;
                // With no main activity attached, the text is dropped.
                if (presentationHandler != null) {
                    presentationHandler.handleText(text);
                    return;
                }
                return;
        }
    }

    public AssistantClickListener(AssistantResultFragment assistantResultFragment, int action) {
        this.action = action;
        this.fragment = assistantResultFragment;
    }
}
