package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import solmenia.app.chatgpt.model.CommonQuestionSubCategory;
import solmenia.app.chatgpt.ui.fragments.home.HomeViewModel$createCommonQuestions$1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * View model of the common-question category screen: all categories of common_questions.json
 * (category -> subcategory -> questions), filtered by the search text.
 */
public final class QuestionCategoryViewModel extends ViewModel {
    /** True when no search text is given (the whole list is shown). */
    public final MutableLiveData noResults = new MutableLiveData(Boolean.TRUE);
    public Map categories = Collections.emptyMap();

    public QuestionCategoryViewModel() {
        // A missing or malformed asset leaves the map empty, so the list stays empty.
        try {
            InputStreamReader reader = new InputStreamReader(AnalyticsProvider.getApplication().getAssets().open("common_questions.json"), Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } finally {
                bufferedReader.close();
            }
            Map json = (Map) new Gson().fromJson(text, new HomeViewModel$createCommonQuestions$1().getType());
            if (json != null) {
                categories = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A flat list in which each category String comes just before its matching subcategories;
     * categories with no match are left out. A null query keeps every subcategory; matching is
     * case-sensitive.
     */
    public final ArrayList filterCategories(String query) {
        ArrayList filtered = new ArrayList();
        for (Object category : new ArrayList(categories.keySet())) {
            Map subCategories = (Map) categories.get(category);
            if (subCategories == null) {
                continue;
            }
            boolean firstMatch = false;
            for (Object subCategory : new ArrayList(subCategories.keySet())) {
                if (query != null && !((String) subCategory).contains(query)) {
                    continue;
                }
                ArrayList questions = (ArrayList) subCategories.get(subCategory);
                if (questions == null) {
                    continue;
                }
                // The category header goes in once, before its first kept subcategory.
                if (!firstMatch) {
                    filtered.add(category);
                    firstMatch = true;
                }
                filtered.add(new CommonQuestionSubCategory((String) subCategory, questions));
            }
        }
        // Reflects whether a query was given, not whether anything matched.
        noResults.setValue(query == null);
        return filtered;
    }
}
