package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/** Kotlin when-mapping of AssistantFragment's category filter: MOSTLY is case 1, any other category 0. */
public final class WhenMappings2 {
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantCategory;

    static {
        int[] map = new int[AssistantData.AssistantCategory.values().length];
        map[AssistantData.AssistantCategory.MOSTLY.ordinal()] = 1;
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantCategory = map;
    }
}
