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

public final class HomeFragmentCallback implements ClickCallback {
    public final int classId;
    public final HomeFragment homeFragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.classId = i;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair navArgType = null;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.homeFragment;
        // classId selects which of the home screen callbacks this instance handles
        switch (this.classId) {
            case 0:
                int intValue = (Integer) obj;
                ChatInputHelper.hideKeyboard(homeFragment);
                HomeBinding homeBinding = (HomeBinding) homeFragment.getBinding();
                homeBinding.layoutInput.edittextInput.clearFocus();
                SuggestionsViewModel viewModel = homeFragment.getViewModel();
                viewModel.loadCount = intValue;
                Object categoryObj = viewModel.categories.get(intValue);
                String category = (String) categoryObj;
                Map map = (Map) viewModel.commonQuestions.get(category);
                viewModel.questions.clear();
                ArrayList arrayList = viewModel.questions;
                Collection emptySet;
                if (map == null || (emptySet = map.keySet()) == null) {
                    emptySet = new ArrayList<>();
                }
                arrayList.addAll(new ArrayList(emptySet));
                RecyclerView.Adapter subCategoryAdapter = homeFragment.commonQuestionSubCategoryAdapter;
                if (subCategoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commonQuestionSubCategoryAdapter");
                    throw null;
                }
                subCategoryAdapter.notifyDataSetChanged();
                String substring = "zz_tap_common_questions_category".substring(0, Math.min(40, 32));
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                return unit;
            case 1:
                WhatsNewType whatsNewType = (WhatsNewType) obj;
                if (whatsNewType != WhatsNewType.WRITING_ASSISTANT) {
                    return unit;
                }
                MainActivity mainActivity = homeFragment.mainActivity;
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
                int intValue2 = (Integer) obj;
                if (intValue2 < 0 || intValue2 >= homeFragment.getViewModel().pickedSuggestions.size()) {
                    return unit;
                }
                homeFragment.isSearchEnabled = false;
                Object suggestionObj = homeFragment.getViewModel().pickedSuggestions.get(intValue2);
                Suggestion suggestion = (Suggestion) suggestionObj;
                String details = suggestion.getDetails();
                String select = suggestion.getSelect();
                HomeBinding homeBinding2 = (HomeBinding) homeFragment.getBinding();
                homeBinding2.layoutInput.edittextInput.setText(details);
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
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new DelayedTask(homeFragment, 25), 100L);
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
                homeFragment.getViewModel().selectItem((Integer) obj);
                return unit;
            case 4:
                ArrayList arrayList2 = (ArrayList) obj;
                HomeBinding homeBinding3 = (HomeBinding) homeFragment.getBinding();
                String text = MapUtil.getText(homeBinding3.layoutInput.edittextInput);
                Locale locale = Locale.ROOT;
                String lowerCase = text.toLowerCase(locale);
                AutoCompleteAdapter autoCompleteAdapter = homeFragment.autoCompleteAdapter;
                if (autoCompleteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoCompleteAdapter");
                    throw null;
                }
                autoCompleteAdapter.updateSuggestions(lowerCase, arrayList2);
                return unit;
            case 5:
                NewFeature newFeature = (NewFeature) obj;
                homeFragment.onNewFeatureClicked(newFeature);
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                MainActivity mainActivity3 = homeFragment.mainActivity;
                if (mainActivity3 != null) {
                    bool.getClass();
                    mainActivity3.updateAdsVisibility(bool);
                }
                return unit;
            default:
                int intValue3 = (Integer) obj;
                ChatInputHelper.hideKeyboard(homeFragment);
                HomeBinding homeBinding4 = (HomeBinding) homeFragment.getBinding();
                homeBinding4.layoutInput.edittextInput.clearFocus();
                SuggestionsViewModel viewModel2 = homeFragment.getViewModel();
                int selectedIndex = viewModel2.loadCount;
                if (selectedIndex >= 0 && selectedIndex < viewModel2.categories.size()) {
                    Object selectedCategoryObj = viewModel2.categories.get(viewModel2.loadCount);
                    String selectedCategory = (String) selectedCategoryObj;
                    Map map2 = (Map) viewModel2.commonQuestions.get(selectedCategory);
                    if (map2 != null) {
                        Object questionObj = viewModel2.questions.get(intValue3);
                        String question = (String) questionObj;
                        ArrayList list = (ArrayList) map2.get(question);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        navArgType = new Pair(question, list);
                    }
                }
                if (navArgType == null) {
                    return unit;
                }
                try {
                    NavController navigator = NavHostFragment.findNavController(homeFragment);
                    String title = (String) navArgType.getFirst();
                    Collection questions = (Collection) navArgType.getSecond();
                    String[] strArr = (String[]) questions.toArray(new String[0]);
                    navigator.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", title);
                    bundle3.putStringArray("questions", strArr);
                    navigator.navigate(R.id.action_nav_home_to_nav_common_question, bundle3, null);
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                    return unit;
                }
        }
    }
}
