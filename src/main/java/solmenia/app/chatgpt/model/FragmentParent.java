/*
 * Four parent values, HOME through CHAT, which getEntries returns in declaration order.
 */
package solmenia.app.chatgpt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FragmentParent {
    HOME,
    ALL_FEATURES,
    EXAMPLE,
    CHAT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
