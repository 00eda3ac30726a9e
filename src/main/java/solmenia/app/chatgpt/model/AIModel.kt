/*
 * Describes a selectable AI model and keeps a fixed catalog of preset instances in the companion
 * object. Each instance pairs a readable label with a lowercase identifier string, a context token
 * limit, an output token limit, an image-input flag, a pro-tier flag, an icon name, a short
 * description and an AIModelProvider. All properties are read-only, so each preset is built once
 * with the companion and can be shared, and a variant is made with copy(). The class implements
 * java.io.Serializable; a deserialized instance is a new object, so compare it with == (field by
 * field), not ===.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable

/**
 * Every preset below passes the nine parameters by position in this order. Reordering parameters,
 * or swapping maxTokens with maxOutputTokens or any two String or Boolean fields, still compiles
 * but mislabels every preset. Nothing here checks the values. In each preset maxOutputTokens is at
 * most maxTokens, but that holds only because of the literals written.
 */
data class AIModel(
    val displayName: String,
    val name: String,
    val maxTokens: Int,
    val maxOutputTokens: Int,
    val isImageSupported: Boolean,
    val isPro: Boolean,
    val imageName: String,
    val description: String,
    val provider: AIModelProvider
): Serializable {
    /**
     * Each preset is its own val rather than an entry in a list or map, so a new model is added by
     * writing another val, and every preset's name string is distinct. For the OpenAI, Gemini and
     * Claude presets the _free or _pro ending of imageName matches isPro. The xAI and DeepSeek
     * presets use one icon name for both tiers, since the flag never sets the icon.
     */
    companion object {
        /**
         * Read positionally: displayName "GPT-3.5", name "gpt-3.5", maxTokens 4096,
         * maxOutputTokens 4096, isImageSupported true, isPro false, imageName "ic_chatgpt_free",
         * then description and provider.
         */
        val gpt35 = AIModel(
            "GPT-3.5",
            "gpt-3.5",
            4096,
            4096,
            true,
            false,
            "ic_chatgpt_free",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.OpenAI
        )
        val gpt35Turbo = AIModel(
            "GPT-3.5 Turbo",
            "gpt-3.5-turbo",
            16385,
            16385,
            true,
            false,
            "ic_chatgpt_free",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.OpenAI
        )
        /**
         * The only OpenAI preset with isImageSupported false; its context and output limits are
         * both 200000.
         */
        val gptO3Mini = AIModel(
            "GPT-o3 mini",
            "o3-mini",
            200000,
            200000,
            false,
            true,
            "ic_chatgpt_pro",
            "Slower, but delivers in-depth, precise, and thoughtful responses.",
            AIModelProvider.OpenAI
        )
        val gpt4 = AIModel(
            "GPT-4",
            "gpt-4",
            8192,
            8192,
            true,
            true,
            "ic_chatgpt_pro",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.OpenAI
        )
        /**
         * The output limit is half the context here, 100000 of 200000 tokens, unlike gpt4o below,
         * whose two limits are equal.
         */
        val gptO4Mini = AIModel(
            "GPT-o4 mini",
            "o4-mini",
            200000,
            100000,
            true,
            true,
            "ic_chatgpt_pro",
            "Slower, but delivers in-depth, precise, and thoughtful responses.",
            AIModelProvider.OpenAI
        )
        val gpt4o = AIModel(
            "GPT-4o",
            "gpt-4o",
            128000,
            128000,
            true,
            true,
            "ic_chatgpt_pro",
            "Slower, but delivers in-depth, precise, and thoughtful responses.",
            AIModelProvider.OpenAI
        )
        /**
         * Context limit 1047576 against an output limit of 32768, so output is about 3 percent of
         * the context.
         */
        val gpt41 = AIModel(
            "GPT-4.1",
            "gpt-4.1",
            1047576,
            32768,
            true,
            true,
            "ic_chatgpt_pro",
            "Fast, highly intelligent model with largest context window.",
            AIModelProvider.OpenAI
        )
        /**
         * Same limits and description as gpt4o; only the label strings, isPro false and the free
         * icon tell the two apart under ==.
         */
        val gpt4oMini = AIModel(
            "GPT-4o mini",
            "gpt-4o-mini",
            128000,
            128000,
            true,
            false,
            "ic_chatgpt_free",
            "Slower, but delivers in-depth, precise, and thoughtful responses.",
            AIModelProvider.OpenAI
        )
        val gpt41Mini = AIModel(
            "GPT-4.1 mini",
            "gpt-4.1-mini",
            1048576,
            32768,
            true,
            false,
            "ic_chatgpt_free",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.OpenAI
        )
        val gpt5 = AIModel(
            "GPT-5",
            "gpt-5",
            400000,
            128000,
            true,
            true,
            "ic_chatgpt_pro",
            "Outperforms past models, responds faster, and is more useful for real-world queries.",
            AIModelProvider.OpenAI
        )
        val gpt51 = AIModel(
            "GPT-5.1",
            "gpt-5.1",
            400000,
            128000,
            true,
            true,
            "ic_chatgpt_pro",
            "The best model for coding and agentic tasks with configurable reasoning effort.",
            AIModelProvider.OpenAI
        )
        /**
         * Repeats gpt51 except for displayName and name; both share the 400000 and 128000 limits
         * with gpt5.
         */
        val gpt52 = AIModel(
            "GPT-5.2",
            "gpt-5.2",
            400000,
            128000,
            true,
            true,
            "ic_chatgpt_pro",
            "The best model for coding and agentic tasks with configurable reasoning effort.",
            AIModelProvider.OpenAI
        )
        /**
         * Same 400000 and 128000 limits as gpt5, but isPro is false and the icon is the free one.
         */
        val gpt5Mini = AIModel(
            "GPT-5 mini",
            "gpt-5-mini",
            400000,
            128000,
            true,
            false,
            "ic_chatgpt_free",
            "A faster, cost-efficient version of GPT-5 for well-defined tasks.",
            AIModelProvider.OpenAI
        )
        /**
         * isPro is false and the icon is the free one here; the wording of displayName affects
         * neither, since only the flag and imageName literal decide the tier.
         */
        val gemini10Pro = AIModel(
            "Gemini 1.0 Pro",
            "gemini-1.0-pro",
            32760,
            8192,
            true,
            false,
            "ic_gemini_free",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.Gemini
        )
        val gemini15Flash = AIModel(
            "Gemini 1.5 Flash",
            "gemini-1.5-flash",
            1000000,
            8192,
            true,
            false,
            "ic_gemini_free",
            "Extremely fast, ideal for instant and speed-driven tasks.",
            AIModelProvider.Gemini
        )
        val gemini20Flash = AIModel(
            "Gemini 2.0 Flash",
            "gemini-2.0-flash",
            1000000,
            8192,
            true,
            false,
            "ic_gemini_free",
            "Extremely fast, ideal for instant and speed-driven tasks.",
            AIModelProvider.Gemini
        )

        val gemini25Flash = AIModel(
            "Gemini 2.5 Flash",
            "gemini-2.5-flash",
            1048576,
            65536,
            true,
            false,
            "ic_gemini_free",
            "Extremely fast, ideal for instant and speed-driven tasks.",
            AIModelProvider.Gemini
        )

        /**
         * The name string carries a suffix absent from displayName, so name cannot be derived from
         * the label and must be written out for each preset.
         */
        val gemini3Flash = AIModel(
            "Gemini 3 Flash",
            "gemini-3-flash-preview",
            1048576,
            65536,
            true,
            false,
            "ic_gemini_free",
            "Extremely fast, ideal for instant and speed-driven tasks.",
            AIModelProvider.Gemini
        )

        /**
         * Largest context among the Gemini presets at 2000000 tokens, yet its 8192 output limit is
         * far below the 65536 of the 2.5 and 3 presets.
         */
        val gemini15Pro = AIModel(
            "Gemini 1.5 Pro",
            "gemini-1.5-pro",
            2000000,
            8192,
            true,
            true,
            "ic_gemini_pro",
            "Fast yet balanced, providing reliable and nuanced replies.",
            AIModelProvider.Gemini
        )
        val gemini25Pro = AIModel(
            "Gemini 2.5 Pro",
            "gemini-2.5-pro",
            1048576,
            65536,
            true,
            true,
            "ic_gemini_pro",
            "Fast yet balanced, providing reliable and nuanced replies.",
            AIModelProvider.Gemini
        )

        val gemini3Pro = AIModel(
            "Gemini 3 Pro",
            "gemini-3-pro-preview",
            1048576,
            65536,
            true,
            true,
            "ic_gemini_pro",
            "Fast yet balanced, providing reliable and nuanced replies.",
            AIModelProvider.Gemini
        )

        val gemini31Pro = AIModel(
            "Gemini 3.1 Pro",
            "gemini-3.1-pro-preview",
            1048576,
            65536,
            true,
            true,
            "ic_gemini_pro",
            "Frontier reasoning model with strong multimodal intelligence, deep context understanding, and reliable, nuanced replies.",
            AIModelProvider.Gemini
        )

        /**
         * The output limit of 4096 is about 2 percent of the 200000 context. Every Claude preset
         * has the 200000 context and image support, and differs only in output limit, isPro and
         * its strings.
         */
        val claude3Haiku = AIModel(
            "Claude 3 Haiku",
            "claude-3-haiku-20240307",
            200000,
            4096,
            true,
            false,
            "ic_claude_free",
            "Excels in speed and intelligence for fast data extraction and insights",
            AIModelProvider.Claude
        )
        val claude35Haiku = AIModel(
            "Claude 3.5 Haiku",
            "claude-3-5-haiku-20241022",
            200000,
            8192,
            true,
            false,
            "ic_claude_free",
            "Fastest model for real-time tasks and data processing.",
            AIModelProvider.Claude
        )
        val claudeHaiku45 = AIModel(
            "Claude Haiku 4.5",
            "claude-haiku-4-5-20251001",
            200000,
            64000,
            true,
            false,
            "ic_claude_free",
            "Blazing fast & cost-effective. Best for quick summaries.",
            AIModelProvider.Claude
        )
        /**
         * The description contains a typographic apostrophe rather than an ASCII one, so the
         * source file must be read with an encoding that keeps that character.
         */
        val claude37Sonnet = AIModel(
            "Claude 3.7 Sonnet",
            "claude-3-7-sonnet-20250219",
            200000,
            4096,
            true,
            true,
            "ic_claude_pro",
            "Anthropic’s highly efficient and fast model offers instant responses. With improved conversational skills, it performs exceptionally well in everyday tasks.",
            AIModelProvider.Claude
        )

        val claude35Sonnet = AIModel(
            "Claude 3.5 Sonnet",
            "claude-3-5-sonnet-20240620",
            200000,
            4096,
            true,
            true,
            "ic_claude_pro",
            "High accuracy in complex reasoning and visual Q&A.",
            AIModelProvider.Claude
        )

        val claudeSonnet4 = AIModel(
            "Claude Sonnet 4",
            "claude-sonnet-4-20250514",
            200000,
            64000,
            true,
            true,
            "ic_claude_pro",
            "Balanced model for everyday coding and reasoning.",
            AIModelProvider.Claude
        )

        val claudeSonnet46 = AIModel(
            "Claude Sonnet 4.6",
            "claude-sonnet-4-6",
            200000,
            64000,
            true,
            true,
            "ic_claude_pro",
            "Perfect balance of speed and intelligence. Ideal for daily tasks.",
            AIModelProvider.Claude
        )

        val claudeOpus4 = AIModel(
            "Claude Opus 4",
            "claude-opus-4-20250514",
            200000,
            32000,
            true,
            true,
            "ic_claude_pro",
            "High accuracy in complex reasoning and visual Q&A.",
            AIModelProvider.Claude
        )

        val claudeOpus41 = AIModel(
            "Claude Opus 4.1",
            "claude-opus-4-1-20250805",
            200000,
            32000,
            true,
            true,
            "ic_claude_pro",
            "Most powerful model, best for complex coding.",
            AIModelProvider.Claude
        )

        /**
         * Largest output limit among the Claude presets: 128000 of the 200000 context.
         */
        val claudeOpus46 = AIModel(
            "Claude Opus 4.6",
            "claude-opus-4-6",
            200000,
            128000,
            true,
            true,
            "ic_claude_pro",
            "Most powerful reasoning. Deep analysis for complex content.",
            AIModelProvider.Claude
        )

        /**
         * Image input is off here, while grok2Vision below turns it on with a smaller context,
         * 32768 against 131072; both share the same output limit and icon.
         */
        val grok2 = AIModel(
            "Grok 2",
            "grok-2-latest",
            131072,
            8192,
            false,
            true,
            "ic_grok",
            "Excels in reasoning, math, knowledge, and following instructions.",
            AIModelProvider.xAI
        )
        val grok2Vision = AIModel(
            "Grok 2 Vision",
            "grok-2-vision-latest",
            32768,
            8192,
            true,
            true,
            "ic_grok",
            "Super fast and lightweight, perfect for quick, efficient replies.",
            AIModelProvider.xAI
        )
        /**
         * The name string differs from the displayName wording, as with other presets; the context
         * of 2000000 tokens against 16000 output leaves output under 1 percent of the context.
         */
        val grok4 = AIModel(
            "Grok 4",
            "grok-4-fast-reasoning",
            2000000,
            16000,
            true,
            true,
            "ic_grok",
            "Most intelligent model, excels in reasoning, math, knowledge, and instruction-following.",
            AIModelProvider.xAI
        )
        /**
         * The only xAI preset with both isImageSupported and isPro false; its limits match grok2,
         * 131072 and 8192.
         */
        val grok3Mini = AIModel(
            "Grok 3 mini",
            "grok-3-mini",
            131072,
            8192,
            false,
            false,
            "ic_grok",
            "Lightweight model optimized for speed and cost-efficiency, strong in reasoning-based tasks.",
            AIModelProvider.xAI
        )

        /**
         * Same 2000000 and 16000 limits and icon as grok4, so isPro false and the label strings
         * are what separate this free preset from it.
         */
        val grok41Fast = AIModel(
            "Grok 4.1 Fast",
            "grok-4-1-fast-reasoning",
            2000000,
            16000,
            true,
            false,
            "ic_grok",
            "Lightweight model optimized for speed and cost-efficiency, strong in reasoning-based tasks.",
            AIModelProvider.xAI
        )

        /**
         * Both DeepSeek presets share the 64000 context, the 8000 output limit, image input off
         * and one icon; they differ only in isPro and their strings.
         */
        val deepseekR1 = AIModel(
            "DeepSeek Reasoner",
            "deepseek-reasoner",
            64000,
            8000,
            false,
            true,
            "ic_deep_seek",
            "Advanced reasoning model with visible step-by-step thinking for complex problems.",
            AIModelProvider.DeepSeek
        )
        /**
         * The last preset in the companion, with isPro false, so this is the free DeepSeek entry
         * paired with deepseekR1 above.
         */
        val deepseekV3 = AIModel(
            "DeepSeek V3",
            "deepseek-chat",
            64000,
            8000,
            false,
            false,
            "ic_deep_seek",
            "Cost-efficient open-source model, strong in coding and math.",
            AIModelProvider.DeepSeek
        )
    }
}
