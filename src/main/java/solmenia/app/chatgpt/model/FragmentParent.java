package solmenia.app.chatgpt.model;

import unnamed.EnumEntries;
import unnamed.EnumEntryList;

public enum FragmentParent {
    HOME,
    ALL_FEATURES,
    EXAMPLE,
    CHAT;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntryList.of(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
