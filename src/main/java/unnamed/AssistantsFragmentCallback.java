/*
 * One Kotlin-style callback class serves two roles, and the index given at construction decides
 * which. With index 0 it takes a subcategory's details, picks a navigation action from the
 * details' type and opens that screen with the title and an isImprove flag of false. With any
 * other index it takes an Integer category, scrolls the fragment's list to it and then stores it
 * in the view model. Each handled call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;

public final class AssistantsFragmentCallback implements Function1<Object, Object> {
    /**
     * Fixed per instance: 0 routes subcategory clicks, and any other value routes category
     * selections, so a value of 2 behaves the same as 1.
     */
    public final int index;
    public final AssistantsFragment assistantsFragment;

    public AssistantsFragmentCallback(AssistantsFragment assistantsFragment, int index) {
        this.index = index;
        this.assistantsFragment = assistantsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Function1 must return a value, so Unit is returned on every branch that finishes.
        Unit unit = Unit.INSTANCE;
        AssistantsFragment assistantsFragment = this.assistantsFragment;
        switch (this.index) {
            case 0:
                // With index 0 the caller must pass subcategory details; any other type fails here
                // with ClassCastException.
                AssistantData.AssistantSubCategoryDetails details = (AssistantData.AssistantSubCategoryDetails) value;
                // Acts as a null check: a null argument throws NullPointerException here, before
                // getType is reached.
                details.getClass();
                AssistantData.AssistantSubCategoryType type = details.getType();
                // Each group of types below shares one action id; everything else in the group
                // body is the same.
                switch (type) {
                    case ACADEMIC_WRITING:
                    case EMAIL:
                    case POEM:
                    case STORYTELLING:
                    case COMEDY:
                    case LYRICS:
                        // Any exception from reading the title, finding the controller or
                        // navigating is printed and swallowed, so a tap that cannot navigate
                        // leaves the screen unchanged.
                        try {
                            String title = details.getTitle();
                            // Null check on the title, so a missing title is caught by the catch
                            // below instead of reaching the bundle.
                            title.getClass();
                            NavController navController = NavHostFragment.findNavController(assistantsFragment);
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            // Every destination gets the same two arguments under these keys; the
                            // receiving screens must read the same names.
                            bundle.putString("subCategoryTitle", title);
                            bundle.putBoolean("isImprove", false);
                            // The null third argument passes no navigation options, so the
                            // action's own defaults apply.
                            navController.navigate(R.id.action_nav_assistants_to_nav_writing_input, bundle, null);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // For example, TRANSLATION with title "Translate" opens the language-tools
                    // action with subCategoryTitle set to "Translate".
                    case GRAMMAR:
                    case TRANSLATION:
                    case PARAPHRASING:
                    case SYNONYM:
                    case PLAGIARISM_CHECKER:
                        try {
                            String title = details.getTitle();
                            title.getClass();
                            NavController navController = NavHostFragment.findNavController(assistantsFragment);
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("subCategoryTitle", title);
                            bundle.putBoolean("isImprove", false);
                            navController.navigate(R.id.action_nav_assistants_to_nav_language_tools, bundle, null);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // Only these two types lead to the other-tools action.
                    case PASSWORD_GENERATOR:
                    case DREAM_INTERPRETER:
                        try {
                            String title = details.getTitle();
                            title.getClass();
                            NavController navController = NavHostFragment.findNavController(assistantsFragment);
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("subCategoryTitle", title);
                            bundle.putBoolean("isImprove", false);
                            navController.navigate(R.id.action_nav_assistants_to_nav_other_tools, bundle, null);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // The seven social platform types all share the social-media action; which
                    // platform was chosen reaches that screen only through the title.
                    case TIKTOK:
                    case LINKEDIN:
                    case YOUTUBE:
                    case X:
                    case FACEBOOK:
                    case INSTAGRAM:
                    case SOCIAL_WEB:
                        try {
                            String title = details.getTitle();
                            title.getClass();
                            NavController navController = NavHostFragment.findNavController(assistantsFragment);
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("subCategoryTitle", title);
                            bundle.putBoolean("isImprove", false);
                            navController.navigate(R.id.action_nav_assistants_to_nav_social_media, bundle, null);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // The four business types all open the business action.
                    case BUSINESS_PLAN:
                    case INTERVIEWING:
                    case MEETING_SUMMARY:
                    case PROPOSALS_FOR_CLIENTS:
                        try {
                            String title = details.getTitle();
                            title.getClass();
                            NavController navController = NavHostFragment.findNavController(assistantsFragment);
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("subCategoryTitle", title);
                            bundle.putBoolean("isImprove", false);
                            navController.navigate(R.id.action_nav_assistants_to_nav_business, bundle, null);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // An unlisted type matches no branch of the former `when` and throws
                    // NoWhenBranchMatchedException.
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        unit = null;
                        break;
                }
                return unit;
            default:
                // In this branch the argument must be an Integer category, or the cast throws.
                Integer num = (Integer) value;
                // The fragment scrolls its list to the category first, then the view model's
                // selectedCategory gets the same value.
                assistantsFragment.scrollToSubCategory(num);
                ((AssistantsViewModel) assistantsFragment.viewModelLazy.getValue()).selectedCategory.setValue(num);
                return unit;
        }
    }
}
