package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/** Kotlin when-mapping of LanguageToolsFragment: PARAPHRASING is case 1 (tone list), any other type 0. */
public final class LanguageToolsWhenMappings {
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        int[] map = new int[AssistantData.AssistantSubCategoryType.values().length];
        map[AssistantData.AssistantSubCategoryType.PARAPHRASING.ordinal()] = 1;
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = map;
    }
}
