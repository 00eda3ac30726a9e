/*
 * View model for the chat home screen. Its constructor reads two JSON assets. suggestions.json
 * becomes SuggestionData, from which pickSuggestions draws one random entry from each of the
 * understand, create and explore lists. common_questions.json becomes a map of categories to
 * question maps, and the category names and the first category's questions are kept. Each read
 * fails on its own: the error is printed and the defaults stay. The rest holds input-bar state in
 * LiveData: typed text, autocomplete results and attached images.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import solmenia.app.chatgpt.model.SuggestionData;
import solmenia.app.chatgpt.ui.fragments.home.HomeViewModel$createCommonQuestions$1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class SuggestionsViewModel extends ViewModel {
    public int loadCount;
    public final MutableLiveData textHintColor;
	/**
	 * After pickSuggestions it holds three entries, one per list in the order understand, create,
	 * explore; it stays empty if the suggestions failed to load.
	 */
	public final ArrayList pickedSuggestions;
    /**
     * Maps each category name to a map whose keys are that category's questions; it stays empty if
     * the asset fails to load.
     */
    public Map commonQuestions;
    public ArrayList categories;
    public ArrayList questions;
    /**
     * Null when suggestions.json could not be read or parsed; pickSuggestions then does nothing.
     */
    public final SuggestionData suggestionData;
    // Chat input state shared with the home layout binding.
    public final MutableLiveData inputText = new MutableLiveData("");
    public final MutableLiveData isShowAutoCompleteView = new MutableLiveData(false);
    public final MutableLiveData isShowListImages = new MutableLiveData(false);
    public final MutableLiveData isShowBottomPaddingInputBar = new MutableLiveData(true);
    // Completions of the typed text; stateData is true while they are shown.
    public final MutableLiveData autoCompleteData = new MutableLiveData(new ArrayList());
    public final MutableLiveData stateData = new MutableLiveData(false);
    // Paths of the images attached to the next message.
    public final ArrayList images = new ArrayList();

    public SuggestionsViewModel() {
        // The hint colour starts at 0 until onCreate sets it.
        this.textHintColor = new MutableLiveData(0);
        this.pickedSuggestions = new ArrayList();
        this.commonQuestions = Collections.emptyMap();
        this.categories = new ArrayList();
        this.questions = new ArrayList();
        SuggestionData data = null;
        try {
            InputStreamReader reader = new InputStreamReader(AnalyticsProvider.getApplication().getAssets().open("suggestions.json"), Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th2;
                }
            }
            // The reader is closed before parsing, so the asset is released even if Gson throws.
            bufferedReader.close();
            data = new Gson().fromJson(text, SuggestionData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.suggestionData = data;
        // Must run after suggestionData is set, because pickSuggestions reads it.
        pickSuggestions();
        try {
            InputStreamReader reader = new InputStreamReader(AnalyticsProvider.getApplication().getAssets().open("common_questions.json"), Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th2;
                }
            }
            bufferedReader.close();
            // The type token keeps the generic map type for Gson, which a plain Map.class would
            // lose.
            java.lang.reflect.Type type = new HomeViewModel$createCommonQuestions$1().getType();
            Object json = new Gson().fromJson(text, type);
            this.commonQuestions = (Map) json;
            // Category order follows the key order of the map Gson built.
            this.categories = new ArrayList(this.commonQuestions.keySet());
            // Only the first category's questions are loaded. An empty map makes get(0) throw; the
            // catch below then leaves categories empty and questions at its earlier value.
            Map firstCategory = (Map) this.commonQuestions.get(this.categories.get(0));
            Collection keys;
            if (firstCategory != null) {
                keys = firstCategory.keySet();
            } else {
                keys = null;
            }
            // A missing first category gives an empty question list instead of null.
            if (keys == null) {
                keys = new ArrayList();
            }
            this.questions = new ArrayList(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void pickSuggestions() {
        SuggestionData suggestionData = this.suggestionData;
        if (suggestionData != null) {
            // Clearing first means a repeated call replaces the three picks instead of adding
            // more.
            this.pickedSuggestions.clear();
            IntRange understandRange = RangesKt.until(0, suggestionData.getUnderstand().size());
            Random randomSource = Random.Default;
            // Draws a uniform index in [0, size): a list of 5 gives 0 to 4. An empty list gives an
            // empty range, and random throws.
            int randomIndex = RangesKt.random(understandRange, randomSource);
			Object understandSuggestion = suggestionData.getUnderstand().get(randomIndex);
			this.pickedSuggestions.add(understandSuggestion);
            randomIndex = RangesKt.random(RangesKt.until(0, suggestionData.getCreate().size()), randomSource);
			Object createSuggestion = suggestionData.getCreate().get(randomIndex);
			this.pickedSuggestions.add(createSuggestion);
            randomIndex = RangesKt.random(RangesKt.until(0, suggestionData.getExplore().size()), randomSource);
			Object exploreSuggestion = suggestionData.getExplore().get(randomIndex);
			this.pickedSuggestions.add(exploreSuggestion);
        }
    }

    /** Attaches the image in place of any attached before (one image at a time). */
    public final void addImage(File file) {
        images.clear();
        images.add(file.getAbsolutePath());
        isShowListImages.setValue(true);
    }

    /** Removes the attached image at index; out-of-range indexes are ignored. */
    public final void selectItem(int index) {
        if (index >= 0 && index < images.size()) {
            images.remove(index);
        }
        // Visibility follows whether any image remains, and it is set even when the index was
        // ignored.
        isShowListImages.setValue(!images.isEmpty());
    }

    /** Shows Google's completions of the typed text, unless autocomplete is off in Settings. */
    public final void onInputChanged(String text) {
        if (!GoogleAutoComplete.isEnabled()) {
            return;
        }
        // The lambda captures this call's text so the check below can compare it with the current
        // input.
        GoogleAutoComplete.request(this, text, completions -> {
            // A late answer for text no longer in the input is dropped.
            if (!text.equals(inputText.getValue())) {
                return;
            }
            autoCompleteData.setValue(completions);
            // isShowAutoCompleteView and stateData move together and are true only when at least
            // one completion came back.
            isShowAutoCompleteView.setValue(!completions.isEmpty());
            stateData.setValue(!completions.isEmpty());
        });
    }

    public final void onInputCleared() {
        // Resets all three autocomplete values to the same state as a request with no results.
        autoCompleteData.setValue(new ArrayList());
        isShowAutoCompleteView.setValue(false);
        stateData.setValue(false);
    }

    /** After the input went to the chat (with its own copy of the images): attachments cleared. */
    public final void onChatStarted() {
        images.clear();
        isShowListImages.setValue(false);
    }
}
