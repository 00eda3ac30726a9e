/*
 * Builds a lookup table that turns each assistant sub-category constant into a fixed case number
 * from 1 to 24, for use by switch statements over that enum. The table is filled once, when the
 * class is initialised, and is read through a single public static array indexed by ordinal. Each
 * entry is set inside its own try block. If a constant is absent at run time, its slot is skipped
 * instead of failing the class initialisation.
 */
package unnamed;

import solmenia.app.chatgpt.model.AssistantData;

/**
 * Maps sub-category ordinals to the case numbers used when switching on them.
 */
public abstract class AssistantSubCategoryOrdinalMap {
    /**
     * Indexed by a constant's ordinal(). COMEDY yields 1 and SOCIAL_WEB yields 24, and any slot
     * left unset reads as 0.
     */
    public static final int[] $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType;

    static {
        // The array is sized from values().length, so every ordinal of the enum is a valid index,
        // even for constants that are not listed below.
        int[] ordinals = new int[AssistantData.AssistantSubCategoryType.values().length];
        // NoSuchFieldError is thrown when the named constant no longer exists in the loaded enum.
        // Catching it leaves that slot at 0 and lets the remaining assignments run.
        try {
            ordinals[AssistantData.AssistantSubCategoryType.COMEDY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.LYRICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.ACADEMIC_WRITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.STORYTELLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.POEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.EMAIL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.MEETING_SUMMARY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.INTERVIEWING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.GRAMMAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.TRANSLATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.PARAPHRASING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.SYNONYM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.PLAGIARISM_CHECKER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.PASSWORD_GENERATOR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.DREAM_INTERPRETER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.TIKTOK.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.LINKEDIN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.YOUTUBE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.X.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.FACEBOOK.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.INSTAGRAM.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssistantData.AssistantSubCategoryType.SOCIAL_WEB.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every slot has been tried, so readers never see a
        // half-filled table.
        $SwitchMap$solmenia$app$chatgpt$model$AssistantData$AssistantSubCategoryType = ordinals;
    }
}
