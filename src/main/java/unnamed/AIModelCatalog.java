/*
 * Decides which chat model the app uses, from a model name kept in a preferences store, the
 * premium permission, remote config flags and daily usage counts. The lists in modelGroups hold
 * the current choices. allModels holds older names that are still recognised, so a stored old name
 * can be mapped to a current model of the same provider. getSelectedModelName resolves the stored
 * name. getActiveModel first resets stale daily counters, then looks up that resolved name and
 * downgrades it when a daily pro quota is used up. getImageName and getDisplayName search the
 * grouped lists before allModels.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AIModelProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class AIModelCatalog {
    public static final List openAiModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getGpt5Mini(), AIModel.Companion.getGpt52(), AIModel.Companion.getGptO4Mini()});
    public static final List geminiModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getGemini3Flash(), AIModel.Companion.getGemini31Pro()});
    public static final List claudeModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getClaudeHaiku45(), AIModel.Companion.getClaudeOpus46(), AIModel.Companion.getClaudeSonnet46()});
    public static final List grokModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getGrok41Fast(), AIModel.Companion.getGrok4()});
    public static final List deepseekModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getDeepseekV3(), AIModel.Companion.getDeepseekR1()});
    /**
     * The order of these lists, and of the models inside them, sets the flatten order. That order
     * decides every first-match search below. For example, getFreeFallback returns the earliest
     * non-pro model of a provider.
     */
    public static final List modelGroups = CollectionsKt.listOf(new List[]{openAiModels, geminiModels, claudeModels, grokModels, deepseekModels});
    /**
     * Models found only here are never returned as they are by getSelectedModelName. It maps them
     * to a model from modelGroups with the same provider.
     */
    public static final List allModels = CollectionsKt.listOf(new AIModel[]{AIModel.Companion.getGpt35(), AIModel.Companion.getGpt35Turbo(), AIModel.Companion.getGpt4oMini(), AIModel.Companion.getGpt41Mini(), AIModel.Companion.getGpt4o(), AIModel.Companion.getGpt41(), AIModel.Companion.getGpt5(), AIModel.Companion.getGpt51(), AIModel.Companion.getGptO3Mini(), AIModel.Companion.getGemini10Pro(), AIModel.Companion.getGemini15Flash(), AIModel.Companion.getGemini20Flash(), AIModel.Companion.getGemini25Flash(), AIModel.Companion.getGemini15Pro(), AIModel.Companion.getGemini25Pro(), AIModel.Companion.getGemini3Pro(), AIModel.Companion.getClaude3Haiku(), AIModel.Companion.getClaude35Haiku(), AIModel.Companion.getClaudeOpus4(), AIModel.Companion.getClaudeOpus41(), AIModel.Companion.getClaude35Sonnet(), AIModel.Companion.getClaude37Sonnet(), AIModel.Companion.getClaudeSonnet4(), AIModel.Companion.getGrok2(), AIModel.Companion.getGrok3Mini(), AIModel.Companion.getGrok2Vision()});
    /**
     * Holds names rather than model objects, so anything comparing against it must use getName().
     */
    public static final List pinnedModelNames = CollectionsKt.listOf(new String[]{AIModel.Companion.getGptO3Mini().getName(), AIModel.Companion.getGptO4Mini().getName(), AIModel.Companion.getGpt51().getName(), AIModel.Companion.getGpt52().getName(), AIModel.Companion.getGpt5Mini().getName(), AIModel.Companion.getClaudeHaiku45().getName(), AIModel.Companion.getClaudeOpus41().getName(), AIModel.Companion.getClaudeOpus46().getName(), AIModel.Companion.getClaudeSonnet46().getName()});

    // Lazily creates the shared preferences store.
    private static PreferencesHolder preferences() {
        // Every preferences() call after the first reuses the instance stored on
        // PreferencesHolder, so values written through one call are read back through the next.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        return PreferencesHolder.instance;
    }

    public static String getSelectedModelName() {
        // An unset key reads as the empty default. A null result is also turned into an empty
        // string, so the name comparisons below never see null.
        String str = (String) preferences().getPreference("choose_ai_model_key", String.class, "");
        if (str == null) {
            str = "";
        }
        // Read once and used by both the current-model branch and the older-model branch.
        boolean hasPremiumAccess = MapUtil.hasPremiumAccess(Permissions.PREMIUM);
        ArrayList groupedModels = new ArrayList(CollectionsKt.flatten(modelGroups));
        AIModel model = null;
        for (Object element : groupedModels) {
            if (Intrinsics.areEqual(((AIModel) element).getName(), str)) {
                model = (AIModel) element;
                break;
            }
        }
        if (model != null) {
            // A pro model without premium access is replaced by the first free model of the same
            // provider. Free models and premium users keep the stored choice.
            if (model.isPro() && !hasPremiumAccess) {
                return getFreeFallback(model).getName();
            }
            return model.getName();
        }
        // The stored name is not a current model, so look for it among the older models that are
        // still recognised.
        AIModel legacyModel = null;
        Iterator it = allModels.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Intrinsics.areEqual(((AIModel) element).getName(), str)) {
                legacyModel = (AIModel) element;
                break;
            }
        }
        if (legacyModel != null) {
            // An older pro model with premium access maps to the first current pro model of the
            // same provider. If that provider has no current pro model, a fixed default name is
            // used instead.
            if (legacyModel.isPro() && hasPremiumAccess) {
                ArrayList modelGroupsCopy = new ArrayList(CollectionsKt.flatten(modelGroups));
                List sameProviderPro = new ArrayList();
                for (Object originalModel : modelGroupsCopy) {
                    AIModel candidate = (AIModel) originalModel;
                    if (candidate.getProvider() == legacyModel.getProvider() && candidate.isPro()) {
                        sameProviderPro.add(originalModel);
                    }
                }
                List models = sameProviderPro;
                AIModel aiModel = (AIModel) CollectionsKt.firstOrNull(models);
                return aiModel != null ? aiModel.getName() : AIModel.Companion.getGpt52().getName();
            }
            // An older free model, or an older pro model without premium access, maps to the
            // current free fallback of its provider.
            return getFreeFallback(legacyModel).getName();
        }
        if (str.equals(AIModel.Companion.getGpt5Mini().getName())) {
            Boolean changed = (Boolean) preferences().getPreference("changed_model_key", Boolean.TYPE, Boolean.FALSE);
            if (!(changed != null ? changed.booleanValue() : false)) {
                return AppRemoteConfig.Companion.getInstance().preferGemini ? AIModel.Companion.getGemini3Flash().getName() : AIModel.Companion.getGpt5Mini().getName();
            }
        }
        // A name found in neither list ends up here, and the remote preferGemini flag picks
        // between two fixed free defaults.
        AppRemoteConfig config = AppRemoteConfig.Companion.getInstance();
        return config.preferGemini ? AIModel.Companion.getGemini3Flash().getName() : AIModel.Companion.getGpt5Mini().getName();
    }

    /**
     * First resets every daily usage counter whose stored date is not today. Then it resolves the
     * selected model and applies the daily pro limits. Throws NoWhenBranchMatchedException if an
     * unexpected ProUsageType ordinal turns up.
     */
    public static AIModel getActiveModel() {
        // For each usage type, compare the stored date with today on both day-of-year (Calendar
        // field 6) and year (field 1). Day 365 of one year and day 1 of the next differ, so that
        // counter resets. The same day-of-year in a different year also resets, because the years
        // differ.
        for (Object entry : ProUsageType.entries) {
            ProUsageType usage = (ProUsageType) entry;
            Calendar oldCal = Calendar.getInstance();
            Calendar newCal = Calendar.getInstance();
            // Ordinal 0 is handled in the else branch with its own keys. Ordinals 1 to 3 each have
            // their own date getter and their own counter and date key pair.
            int i = usage.ordinal();
            if (i != 0) {
                long millis = 0;
                switch (i) {
                    case 1:
                        millis = preferences().getClaudeProDate();
                        break;
                    case 2:
                        millis = preferences().getDalle3Date();
                        break;
                    case 3:
                        millis = preferences().getGptImage1Date();
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                oldCal.setTimeInMillis(millis);
                if (newCal.get(6) != oldCal.get(6) || newCal.get(1) != oldCal.get(1)) {
                    switch (usage.ordinal()) {
                        case 1:
                            // The counter goes to 0 and the date to now, so later checks on the
                            // same day find matching fields and skip the reset.
                            preferences().putPreference(0, "count_claude_pro_per_day");
                            preferences().putPreference(new Date().getTime(), "claude_pro_date");
                            break;
                        case 2:
                            preferences().putPreference(0, "count_dalle3_per_day");
                            preferences().putPreference(new Date().getTime(), "dalle3_date");
                            break;
                        case 3:
                            preferences().putPreference(0, "count_gpt_image1_per_day");
                            preferences().putPreference(new Date().getTime(), "gpt_image1_date");
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                }
            } else {
                long gptProDate = preferences().getGptProDate();
                oldCal.setTimeInMillis(gptProDate);
                if (newCal.get(6) != oldCal.get(6) || newCal.get(1) != oldCal.get(1)) {
                    preferences().putPreference(0, "count_gpt_pro_per_day");
                    preferences().putPreference(new Date().getTime(), "gpt_pro_date");
                }
            }
        }
        ArrayList modelGroupsCopy = new ArrayList(CollectionsKt.flatten(modelGroups));
        AIModel model = null;
        for (Object element : modelGroupsCopy) {
            // Matches against the resolved name, which already has the premium downgrade and the
            // older-model mapping applied.
            if (Intrinsics.areEqual(((AIModel) element).getName(), getSelectedModelName())) {
                model = (AIModel) element;
                break;
            }
        }
        if (model != null) {
            AIModelProvider provider = model.getProvider();
            // Only the first two provider cases have daily quotas. Any other provider returns the
            // model unchanged.
            switch (provider) {
                case OpenAI:
                    // Only one model of this provider is limited. With a remote limit of 5 and a
                    // usage of 5, the 5 >= 5 test passes, so the default free model is returned.
                    if (Intrinsics.areEqual(model.getName(), AIModel.Companion.getGpt52().getName())) {
                        long gptProUsage = UsageTracker.getUsage(ProUsageType.GPT_PRO).value;
                        if (gptProUsage >= AppRemoteConfig.Companion.getInstance().numberGptProPerDay) {
                            return AIModel.Companion.getGpt5Mini();
                        }
                    }
                    return model;
                case Claude:
                    // Every pro model of this provider shares one counter and limit. Once the
                    // limit is reached, the result drops to a fixed free model of the same
                    // provider.
                    if (model.isPro()) {
                        long claudeProUsage = UsageTracker.getUsage(ProUsageType.CLAUDE_PRO).value;
                        if (claudeProUsage >= AppRemoteConfig.Companion.getInstance().numberClaudeProPerDay) {
                            return AIModel.Companion.getClaudeHaiku45();
                        }
                    }
                    return model;
                default:
                    return model;
            }
        }
        // No current model matched the resolved name, so the remote flag chooses the default.
        if (AppRemoteConfig.Companion.getInstance().preferGemini) {
            return AIModel.Companion.getGemini3Flash();
        }
        return AIModel.Companion.getGpt5Mini();
    }

    /**
     * Any other name, or a model with a null image name, gets "ic_chatgpt_free".
     */
    public static String getImageName(String modelName) {
        // The grouped models come before allModels in the search, so a name present in both uses
        // the grouped entry.
        ArrayList modelGroupsCopy = new ArrayList(CollectionsKt.flatten(modelGroups));
        ArrayList candidates = new ArrayList(CollectionsKt.plus(modelGroupsCopy, allModels));
        AIModel aiModel = null;
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Intrinsics.areEqual(((AIModel) element).getName(), modelName)) {
                aiModel = (AIModel) element;
                break;
            }
        }
        if (aiModel != null) {
            String imageName = aiModel.getImageName();
            if (imageName != null) {
                return imageName;
            }
        }
        return "ic_chatgpt_free";
    }

    /**
     * An unmatched name or a null display name gets "GPT-5 mini".
     */
    public static String getDisplayName(String modelName) {
        // Searched in the same order as getImageName: grouped models first, then allModels.
        ArrayList modelGroupsCopy = new ArrayList(CollectionsKt.flatten(modelGroups));
        ArrayList candidates = new ArrayList(CollectionsKt.plus(modelGroupsCopy, allModels));
        AIModel aiModel = null;
        for (Object element : candidates) {
            if (Intrinsics.areEqual(((AIModel) element).getName(), modelName)) {
                aiModel = (AIModel) element;
                break;
            }
        }
        if (aiModel != null) {
            String displayName = aiModel.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }
        return "GPT-5 mini";
    }

    /**
     * Returns the first non-pro model of the same provider, in modelGroups order. If that provider
     * has none, it returns the first non-pro entry of openAiModels. If that list has no free model
     * either, it throws NoSuchElementException.
     */
    public static AIModel getFreeFallback(AIModel currentModel) {
        ArrayList modelGroupsCopy = new ArrayList(CollectionsKt.flatten(modelGroups));
        List sameProviderFree = new ArrayList();
        for (Object originalElement : modelGroupsCopy) {
            AIModel m = (AIModel) originalElement;
            if (m.getProvider() == currentModel.getProvider() && !m.isPro()) {
                sameProviderFree.add(originalElement);
            }
        }
        List models = sameProviderFree;
        AIModel aiModel = (AIModel) CollectionsKt.firstOrNull(models);
        if (aiModel != null) {
            return aiModel;
        }
        for (Object element : openAiModels) {
            if (!((AIModel) element).isPro()) {
                return (AIModel) element;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Stores the name without checking it. The changed flag is set to true, and
     * getSelectedModelName consults that flag when resolving the default model name.
     */
    public static void saveSelectedModel(String modelName) {
        preferences().putPreference(modelName, "choose_ai_model_key");
        preferences().putPreference(Boolean.TRUE, "changed_model_key");
    }

    /**
     * Turns the active model's name into a key by replacing every '.' and then every '-' with '_'.
     * For example, "a-1.5" becomes "a_1_5".
     */
    public static String getModelKey() {
        String modelName = StringsKt.replace(getActiveModel().getName(), ".", "_", false);
        return StringsKt.replace(modelName, "-", "_", false);
    }
}
