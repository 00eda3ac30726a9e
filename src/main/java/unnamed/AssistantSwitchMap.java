/*
 * Builds a table once, at class load, from each AssistantSubCategoryType ordinal to a fixed case
 * number, from 1 for COMEDY to 24 for SOCIAL_WEB. A switch can then branch on numbers that do not
 * shift if the order of the enum's constants changes.
 */
package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

public abstract class AssistantSwitchMap {
    /**
     * Indexed by ordinal. Each slot holds a case number, not an ordinal, and 0 marks a constant
     * with no mapping.
     */
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        // The array is sized by the enum's constant count at run time, and any constant not listed
        // below keeps 0, which matches no case.
        int[] map = new int[AssistantData.AssistantSubCategoryType.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError only for itself. That slot stays 0 and the remaining slots are
            // still filled.
            map[AssistantData.AssistantSubCategoryType.COMEDY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.LYRICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.ACADEMIC_WRITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.STORYTELLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.POEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.EMAIL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.MEETING_SUMMARY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.INTERVIEWING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.GRAMMAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.TRANSLATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.PARAPHRASING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.SYNONYM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.PLAGIARISM_CHECKER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.PASSWORD_GENERATOR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.DREAM_INTERPRETER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.TIKTOK.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.LINKEDIN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.YOUTUBE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.X.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.FACEBOOK.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.INSTAGRAM.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssistantData.AssistantSubCategoryType.SOCIAL_WEB.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is set. A reader indexes it by ordinal, so
        // map[POEM.ordinal()] gives 5.
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = map;
    }
}
