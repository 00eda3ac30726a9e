/*
 * Lists the AI providers the app offers, each with a display name that here matches its constant
 * name; getEntries returns all constants in declaration order as a Kotlin EnumEntries list.
 */
package solmenia.app.chatgpt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AIModelProvider {
    OpenAI("OpenAI"),
    Gemini("Gemini"),
    Claude("Claude"),
    xAI("xAI"),
    DeepSeek("DeepSeek");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    AIModelProvider(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
