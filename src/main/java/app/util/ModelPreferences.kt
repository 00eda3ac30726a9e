/*
 * Reads the saved model choice and maps it to the model actually used. readModelKey loads the
 * stored key, defaulting to GPT_3_5, and gates premium keys on a permission check. selectModel
 * then maps each legacy key to a newer model.
 */
package app.util

import app.config.AIModel
import app.config.AppConfigManager
import app.config.AppConstants
import billing.AppPreferences
import helpers.PermissionUtils

fun selectModel(): AIModel {
    val storedModelKey = readModelKey()

    return when (storedModelKey) {
        AIModel.GPT_3_5.name -> AIModel.GPT_4O_MINI
        AIModel.GPT_4.name -> {
            UsageUtils.loadDailyUsage()
            // GPT_4 becomes GPT_4O only while numberUseGptFourthPerDay is above zero, read after
            // loadDailyUsage runs; otherwise it becomes GPT_4O_MINI.
            if (AppConfigManager.ConfigHelper.getInstance()!!.run { 0 < numberUseGptFourthPerDay }) AIModel.GPT_4O else AIModel.GPT_4O_MINI
        }

        AIModel.GEMINI_1_0_PRO.name -> AIModel.GEMINI_1_5_FLASH
        AIModel.GEMINI_1_5_PRO.name -> AIModel.GEMINI_1_5_PRO
        else -> AIModel.GPT_4O_MINI
    }
}

fun readModelKey() =
    AppPreferences.getInstance()
        .getPreference(
            "choose_ai_model_key",
            String::class.java,
            AIModel.GPT_3_5.name,
        ).let { retrievedKey ->
            when (retrievedKey) {
                // Premium keys survive only when the permission check passes: GPT_4 falls back to
                // GPT_3_5 and GEMINI_1_5_PRO to GEMINI_1_0_PRO, while unknown keys become GPT_3_5.
                AIModel.GPT_4.name -> if (PermissionUtils.hasPermission(AppConstants.dialogHelper)) AIModel.GPT_4.name else AIModel.GPT_3_5.name
                AIModel.GEMINI_1_0_PRO.name -> AIModel.GEMINI_1_0_PRO.name
                AIModel.GEMINI_1_5_PRO.name -> if (PermissionUtils.hasPermission(AppConstants.dialogHelper)) AIModel.GEMINI_1_5_PRO.name else AIModel.GEMINI_1_0_PRO.name
                AIModel.GPT_3_5.name -> AIModel.GPT_3_5.name
                else -> AIModel.GPT_3_5.name
            }
        }
