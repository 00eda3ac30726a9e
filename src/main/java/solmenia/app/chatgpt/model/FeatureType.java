/*
 * Nine feature kinds, IMAGE_GENERATOR through YOUTUBE_SUMMARY, which getEntries returns in
 * declaration order as a Kotlin EnumEntries list.
 */
package solmenia.app.chatgpt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureType {
    IMAGE_GENERATOR,
    IMAGE_RECOGNITION,
    ORC,
    WEB_CHAT,
    PDF_SUMMARY,
    WEB_SUMMARY,
    LINK_ASK,
    UPLOAD_ASK,
    YOUTUBE_SUMMARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
