package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/**
 * Kotlin when-mapping of the social media screen's prompt and subtype-menu switches
 * (AssistantActionClickListener): 1 TikTok, 2 LinkedIn, 3 YouTube, 4 X, 5 Instagram, 6 Facebook,
 * 7 the blog (social web) post; any other type is 0 and takes the default branch.
 */
public final class AssistantTypeOrdinalMap {
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        int[] map = new int[AssistantData.AssistantSubCategoryType.values().length];
        map[AssistantData.AssistantSubCategoryType.TIKTOK.ordinal()] = 1;
        map[AssistantData.AssistantSubCategoryType.LINKEDIN.ordinal()] = 2;
        map[AssistantData.AssistantSubCategoryType.YOUTUBE.ordinal()] = 3;
        map[AssistantData.AssistantSubCategoryType.X.ordinal()] = 4;
        map[AssistantData.AssistantSubCategoryType.INSTAGRAM.ordinal()] = 5;
        map[AssistantData.AssistantSubCategoryType.FACEBOOK.ordinal()] = 6;
        map[AssistantData.AssistantSubCategoryType.SOCIAL_WEB.ordinal()] = 7;
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = map;
    }
}
