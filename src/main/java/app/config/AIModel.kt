/*
 * Describes chat models by name with a total token limit and a separate output token limit; the
 * companion object holds a fixed set of presets.
 */
package app.config

data class AIModel(val name: String, val maxTokens: Int, val maxOutputTokens: Int) {
    companion object {
        val GPT_3_5 = AIModel("gpt-3.5", 16385, 16385)
        val GPT_3_5_TURBO = AIModel("gpt-3.5-turbo", 16385, 16385)
        val GPT_4 = AIModel("gpt-4", 8192, 8192)
        val GPT_4O = AIModel("gpt-4o", 128000, 128000)
        val GPT_4O_MINI = AIModel("gpt-4o-mini", 128000, 128000)
        /**
         * 30 * 1024 evaluates to 30720 total tokens, while output stays capped lower at 8192.
         */
        val GEMINI_1_0_PRO = AIModel("gemini-1.0-pro", 30 * 1024, 8192)
        val GEMINI_1_5_PRO = AIModel("gemini-1.5-pro", 1000000, 8192)
        val GEMINI_1_5_FLASH = AIModel("gemini-1.5-flash", 1000000, 8192)
    }
}
