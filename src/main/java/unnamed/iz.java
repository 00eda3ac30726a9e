package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/**
 * Kotlin when-mapping of the business screen's generate click (AssistantClickListener2 code 4):
 * 2 business plan, 3 interviewing, 4 proposals for clients, 5 meeting summary; any other type is 0
 * and takes the plain-input branch.
 */
public final class iz {
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        int[] map = new int[AssistantData.AssistantSubCategoryType.values().length];
        map[AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.ordinal()] = 2;
        map[AssistantData.AssistantSubCategoryType.INTERVIEWING.ordinal()] = 3;
        map[AssistantData.AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.ordinal()] = 4;
        map[AssistantData.AssistantSubCategoryType.MEETING_SUMMARY.ordinal()] = 5;
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = map;
    }
}
