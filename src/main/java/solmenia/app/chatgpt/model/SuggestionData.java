/*
 * Holds the suggestion groups understand, create and explore. Each list starts empty, so a fresh
 * instance never returns null, and each getter returns the list itself, so edits change this
 * object.
 */
package solmenia.app.chatgpt.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of assets/suggestions.json: three lists of suggestions, one per group.
 */
public final class SuggestionData {
    private List<Suggestion> understand = new ArrayList<>();
    private List<Suggestion> create = new ArrayList<>();
    private List<Suggestion> explore = new ArrayList<>();

    public final List<Suggestion> getUnderstand() {
        return understand;
    }

    public final List<Suggestion> getCreate() {
        return create;
    }

    public final List<Suggestion> getExplore() {
        return explore;
    }
}
