package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.SuggestionData;
import solmenia.app.chatgpt.ui.fragments.home.HomeViewModel$createCommonQuestions$1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Loads suggestions and common questions from bundled JSON assets once, at construction.
 */
public final class SuggestionsViewModel extends ViewModel {
    public int loadCount;
    public final MutableLiveData state;
	public final ArrayList pickedSuggestions;
    public Map commonQuestions;
    public ArrayList categories;
    public ArrayList questions;
    public final SuggestionData suggestionData;

    public SuggestionsViewModel() {
        Integer lastPick = 0;
        // State starts at 0.
        this.state = new MutableLiveData(lastPick);
        this.pickedSuggestions = new ArrayList();
        this.commonQuestions = IdleResult.EMPTY_MAP;
        this.categories = new ArrayList();
        this.questions = new ArrayList();
        SuggestionData data = null;
        // If suggestions.json is missing or malformed, suggestionData stays null and no
        // suggestions are picked.
        try {
            ChatGPTApplication app = ChatGPTApplication.instance;
            InputStreamReader reader = new InputStreamReader(AnalyticsProvider.getApplication().getAssets().open("suggestions.json"), Charsets2.UTF_8);
            BufferedReader reader2 = new BufferedReader(reader, 8192);
            String t;
            // On a read failure the reader is closed, with close errors suppressed into the
            // original. On success it is closed below.
            try {
                t = TextReader.readAll(reader2);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseUtil.closeSuppressing(reader2, th);
                    throw th2;
                }
            }
            reader2.close();
            data = new Gson().fromJson(t, SuggestionData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.suggestionData = data;
        // Must run after suggestionData is assigned, or nothing would be picked.
        pickSuggestions();
        try {
            ChatGPTApplication app = ChatGPTApplication.instance;
            // A failure anywhere in this block leaves the earlier empty defaults for whatever was
            // not yet assigned.
            InputStreamReader reader = new InputStreamReader(AnalyticsProvider.getApplication().getAssets().open("common_questions.json"), Charsets2.UTF_8);
            BufferedReader reader2 = new BufferedReader(reader, 8192);
            String t;
            try {
                t = TextReader.readAll(reader2);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseUtil.closeSuppressing(reader2, th);
                    throw th2;
                }
            }
            reader2.close();
            java.lang.reflect.Type type = new HomeViewModel$createCommonQuestions$1().getType();
            Object json = new Gson().fromJson(t, type);
            this.commonQuestions = (Map) json;
            // Categories follow the map's key order.
            this.categories = new ArrayList(this.commonQuestions.keySet());
            // Starts on the first category's questions. An empty map makes get(0) throw, which is
            // caught, leaving questions empty.
            Map map = (Map) this.commonQuestions.get(this.categories.get(0));
            Collection keys;
            if (map != null) {
                keys = map.keySet();
            } else {
                keys = null;
            }
            // A first category without a question map gives an empty question list.
            if (keys == null) {
                keys = new ArrayList();
            }
            this.questions = new ArrayList(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces earlier picks with one random item each from understand, create and explore, in
     * that order. Does nothing without data.
     */
    public final void pickSuggestions() {
        SuggestionData suggestionData = this.suggestionData;
        if (suggestionData != null) {
            this.pickedSuggestions.clear();
            IntProgression intProgressionRange = Random2.range(0, suggestionData.getUnderstand().size());
            RandomSource randomSource = RandomSources.DEFAULT;
            int iRandomIndex = Random2.randomIndex(intProgressionRange);
			Object understandSuggestion = suggestionData.getUnderstand().get(iRandomIndex);
			this.pickedSuggestions.add(understandSuggestion);
            iRandomIndex = Random2.randomIndex(Random2.range(0, suggestionData.getCreate().size()));
			Object createSuggestion = suggestionData.getCreate().get(iRandomIndex);
			this.pickedSuggestions.add(createSuggestion);
            iRandomIndex = Random2.randomIndex(Random2.range(0, suggestionData.getExplore().size()));
			Object exploreSuggestion = suggestionData.getExplore().get(iRandomIndex);
			this.pickedSuggestions.add(exploreSuggestion);
        }
    }
}
