package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/** Kotlin when-mapping of BusinessFragment: BUSINESS_PLAN is case 1 (tone list), any other type 0. */
public final class BusinessFragmentWhenMappings {
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        int[] map = new int[AssistantData.AssistantSubCategoryType.values().length];
        map[AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.ordinal()] = 1;
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = map;
    }
}
