/*
 * Nine input sources, KEYBOARD through YOUTUBE_SUMMARY, several of which share names with
 * FeatureType; getEntries returns them in declaration order.
 */
package solmenia.app.chatgpt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputType {
    KEYBOARD,
    PROMPT,
    HISTORY,
    WEB_SUMMARY,
    PDF_SUMMARY,
    WEB_CHAT,
    LINK_ASK,
    UPLOAD_ASK,
    YOUTUBE_SUMMARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
