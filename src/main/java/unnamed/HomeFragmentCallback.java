/*
 * Serves as several home screen callbacks in one Function1 class, with classId choosing the branch
 * at construction. Each branch reads or changes state on the shared HomeFragment, its bindings or
 * its SuggestionsViewModel, and each branch that completes returns Unit. The category branch (0)
 * stores the chosen index in viewModel.loadCount and rebuilds viewModel.questions. The default
 * branch reads both to map a question index to its category's answers, so a category pick must
 * come before a question tap for that tap to navigate.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.model.Suggestion;
import solmenia.app.chatgpt.model.WhatsNewType;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class HomeFragmentCallback implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke; 0 to 6 have their own cases and any other value runs the
     * common-question default.
     */
    public final int classId;
    public final HomeFragment homeFragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int classId) {
        this.classId = classId;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Pair navArgType = null;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.homeFragment;
        // classId selects which of the home screen callbacks this instance handles
        switch (this.classId) {
            case 0:
                // The value must be a valid index into viewModel.categories, because the get below
                // depends on it.
                int categoryIndex = (Integer) value;
                ChatInputHelper.hideKeyboard(homeFragment);
                HomeBinding homeBinding = homeFragment.getBinding();
                homeBinding.layoutInput.edittextInput.clearFocus();
                SuggestionsViewModel viewModel = homeFragment.getViewModel();
                // Stored so that the default branch can later find this same category.
                viewModel.loadCount = categoryIndex;
                String category = (String) viewModel.categories.get(categoryIndex);
                Map map = (Map) viewModel.commonQuestions.get(category);
                // The question list is cleared and refilled in place from the keys of the
                // category's question map; a missing map leaves it empty.
                viewModel.questions.clear();
                ArrayList questionList = viewModel.questions;
                Collection emptySet;
                if (map == null || (emptySet = map.keySet()) == null) {
                    emptySet = new ArrayList<>();
                }
                questionList.addAll(new ArrayList(emptySet));
                // An unset adapter throws UninitializedPropertyAccessException instead of skipping
                // the refresh.
                RecyclerView.Adapter subCategoryAdapter = homeFragment.commonQuestionSubCategoryAdapter;
                if (subCategoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commonQuestionSubCategoryAdapter");
                    throw null;
                }
                subCategoryAdapter.notifyDataSetChanged();
                // Event names are capped at 40 characters; this 32-character name passes through
                // unchanged.
                String substring = "zz_tap_common_questions_category".substring(0, Math.min(40, 32));
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // The event is logged with an empty parameter bundle.
                firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                return unit;
            case 1:
                WhatsNewType whatsNewType = (WhatsNewType) value;
                // Only WRITING_ASSISTANT acts; every other what's-new type is ignored.
                if (whatsNewType != WhatsNewType.WRITING_ASSISTANT) {
                    return unit;
                }
                MainActivity mainActivity = homeFragment.mainActivity;
                // With no attached MainActivity the tap does nothing; otherwise the bottom
                // navigation switches to the assistants item.
                if (mainActivity != null) {
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding.bottomNavView.setSelectedItemId(R.id.nav_assistants);
                }
                return unit;
            case 2:
                int suggestionIndex = (Integer) value;
                // Out-of-range indices are ignored; for example, index 3 with three picked
                // suggestions returns at once.
                if (suggestionIndex < 0 || suggestionIndex >= homeFragment.getViewModel().pickedSuggestions.size()) {
                    return unit;
                }
                // Search is turned off before the text is set; a DelayedTask is posted further
                // down.
                homeFragment.isSearchEnabled = false;
                Suggestion suggestion = (Suggestion) homeFragment.getViewModel().pickedSuggestions.get(suggestionIndex);
                String details = suggestion.getDetails();
                String select = suggestion.getSelect();
                HomeBinding homeBinding2 = homeFragment.getBinding();
                homeBinding2.layoutInput.edittextInput.setText(details);
                // A non-empty select string is highlighted at its first case-sensitive match in
                // details. For example, "Write a poem about X" with select "X" selects 19 to 20.
                // If there is no match, the cursor stays where setText left it. An empty select
                // puts the cursor at the end.
                if (select.length() > 0) {
                    int start = StringsKt.indexOf(details, select, 0, false);
                    if (start >= 0) {
                        homeFragment.getBinding().layoutInput.edittextInput.setSelection(start, select.length() + start);
                    }
                } else {
                    homeFragment.getBinding().layoutInput.edittextInput.setSelection(details.length());
                }
                homeFragment.getBinding().layoutInput.edittextInput.requestFocus();
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    ChatInputHelper.showKeyboard(activity);
                }
                // Runs DelayedTask with code 25 on the main looper after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(homeFragment, 25), 100L);
                // The 40-character cap leaves this 17-character event name whole.
                String substring2 = "zz_tap_suggestion".substring(0, Math.min(40, 17));
                Bundle bundle2 = new Bundle();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.delegate.logEvent(bundle2, null, substring2, false);
                return unit;
            case 3:
                // The index goes straight to the view model with no bounds check here.
                homeFragment.getViewModel().selectItem((Integer) value);
                return unit;
            case 4:
                ArrayList suggestions = (ArrayList) value;
                HomeBinding homeBinding3 = homeFragment.getBinding();
                String text = MapUtil.getText(homeBinding3.layoutInput.edittextInput);
                // Locale.ROOT keeps the lower-casing the same on every device locale before the
                // query and the new list reach the adapter.
                String lowerCase = text.toLowerCase(Locale.ROOT);
                AutoCompleteAdapter autoCompleteAdapter = homeFragment.autoCompleteAdapter;
                if (autoCompleteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoCompleteAdapter");
                    throw null;
                }
                autoCompleteAdapter.updateSuggestions(lowerCase, suggestions);
                return unit;
            case 5:
                NewFeature newFeature = (NewFeature) value;
                homeFragment.onNewFeatureClicked(newFeature);
                return unit;
            case 6:
                Boolean bool = (Boolean) value;
                MainActivity mainActivity3 = homeFragment.mainActivity;
                if (mainActivity3 != null) {
                    // getClass works as a null check, so a null value throws before
                    // updateAdsVisibility runs.
                    bool.getClass();
                    mainActivity3.updateAdsVisibility(bool);
                }
                return unit;
            default:
                // The value is an index into viewModel.questions for the category last chosen in
                // branch 0.
                int questionIndex = (Integer) value;
                ChatInputHelper.hideKeyboard(homeFragment);
                HomeBinding homeBinding4 = homeFragment.getBinding();
                homeBinding4.layoutInput.edittextInput.clearFocus();
                SuggestionsViewModel viewModel2 = homeFragment.getViewModel();
                int selectedIndex = viewModel2.loadCount;
                // navArgType is built only when loadCount is a valid category index and that
                // category has a question map; otherwise the branch returns without navigating.
                if (selectedIndex >= 0 && selectedIndex < viewModel2.categories.size()) {
                    String selectedCategory = (String) viewModel2.categories.get(viewModel2.loadCount);
                    Map map2 = (Map) viewModel2.commonQuestions.get(selectedCategory);
                    if (map2 != null) {
                        String question = (String) viewModel2.questions.get(questionIndex);
                        ArrayList list = (ArrayList) map2.get(question);
                        // A question with no answer list still navigates, with an empty array.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        navArgType = new Pair(question, list);
                    }
                }
                if (navArgType == null) {
                    return unit;
                }
                // Navigation errors, such as no NavController being found, are printed and
                // swallowed, and the branch still returns Unit.
                try {
                    NavController navigator = NavHostFragment.findNavController(homeFragment);
                    String title = (String) navArgType.getFirst();
                    Collection questions = (Collection) navArgType.getSecond();
                    String[] questionArray = (String[]) questions.toArray(new String[0]);
                    navigator.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", title);
                    bundle3.putStringArray("questions", questionArray);
                    // The destination reads the "title" and "questions" keys set just above.
                    navigator.navigate(R.id.action_nav_home_to_nav_common_question, bundle3, null);
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                    return unit;
                }
        }
    }
}
