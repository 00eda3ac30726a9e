/*
 * Holds the fixed, read-only catalog behind the assistant features: which feature appears under
 * which category, with its label, subtitle and icon. It also holds the enums of option choices and
 * the prompt templates those features can be filled from. `dataList` pairs each
 * `AssistantCategory` with `AssistantSubCategoryDetails` entries, and every entry copies its title
 * from the matching `AssistantSubCategoryType.displayName`. Because of that,
 * `AssistantSubCategoryType.fromTitle` can turn a shown title back into its type.
 * `PromptAssistant` holds `%s` format strings whose placeholders are filled in positional order.
 * Nothing here changes after the companion object is initialized, so no call order is needed.
 */
package solmenia.app.chatgpt.model

import solmenia.ai.chatbot.chatgpt.R

/**
 * Serves only as a namespace. It has no instance state, and everything is reached through its
 * companion object or its nested types.
 */
class AssistantData {
    companion object {
        /**
         * Built once, on first access to the companion. There are six categories in this order,
         * holding 5, 7, 6, 4, 5 and 2 entries. Several features are listed under more than one
         * category: ACADEMIC_WRITING, TRANSLATION, EMAIL, GRAMMAR and FACEBOOK each appear twice.
         * Because the details are data classes with identical fields, those repeats compare equal.
         * Every `AssistantSubCategoryType` value appears at least once. When adding an entry, take
         * its title from `displayName` so that `fromTitle` still resolves it.
         */
        val dataList: List<AssistantSubCategory> = listOf(
            AssistantSubCategory(
                AssistantCategory.MOSTLY, listOf(
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.ACADEMIC_WRITING.displayName, "Research and academic paper assistance",
                        R.mipmap.ic_academic_writing,
                        AssistantSubCategoryType.ACADEMIC_WRITING
                    ),
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.TRANSLATION.displayName, "Translate text between languages",
                        R.mipmap.ic_translations,
                        AssistantSubCategoryType.TRANSLATION
                    ),
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.EMAIL.displayName, "Write and Respond to Emails",
                        R.mipmap.ic_email,
                        AssistantSubCategoryType.EMAIL
                    ),
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.GRAMMAR.displayName, "Correct grammar errors",
                        R.mipmap.ic_grammar,
                        AssistantSubCategoryType.GRAMMAR
                    ),
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.FACEBOOK.displayName, "Standout on Facebook with unique post",
                        R.mipmap.ic_facebook,
                        AssistantSubCategoryType.FACEBOOK
                    )
                )
            ),
            AssistantSubCategory(
                AssistantCategory.SOCIAL_MEDIA,
                listOf(
                    AssistantSubCategoryDetails(AssistantSubCategoryType.TIKTOK.displayName, "Write Engaging Social Media Content",
                        R.mipmap.ic_tiktok, AssistantSubCategoryType.TIKTOK
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.LINKEDIN.displayName, "Create post, CV and more for your LinkedIn",
                        R.mipmap.ic_linkedin, AssistantSubCategoryType.LINKEDIN),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.YOUTUBE.displayName, "Write killer description, scripts for your video",
                        R.mipmap.ic_youtube, AssistantSubCategoryType.YOUTUBE
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.X.displayName, "Craft compelling Twitter post", R.mipmap.ic_x,
                        AssistantSubCategoryType.X
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.FACEBOOK.displayName, "Standout on Facebook with unique post",
                        R.mipmap.ic_facebook, AssistantSubCategoryType.FACEBOOK
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.INSTAGRAM.displayName, "Get creative description for posts, photos and Reels",
                        R.mipmap.ic_instagram, AssistantSubCategoryType.INSTAGRAM
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.SOCIAL_WEB.displayName, "Cover any topic on social media",
                        R.mipmap.ic_social_web, AssistantSubCategoryType.SOCIAL_WEB
                    )
                )
            ),
            AssistantSubCategory(
                AssistantCategory.WRITING, listOf(
                    AssistantSubCategoryDetails(AssistantSubCategoryType.COMEDY.displayName, "Compose comedic jokes and witty punchlines",
                        R.mipmap.ic_comedy, AssistantSubCategoryType.COMEDY
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.LYRICS.displayName, "Compose a captivating song lyrics",
                        R.mipmap.ic_lyrics, AssistantSubCategoryType.LYRICS
                    ),
                    AssistantSubCategoryDetails(
                        AssistantSubCategoryType.ACADEMIC_WRITING.displayName, "Research and academic paper assistance",
                        R.mipmap.ic_academic_writing,
                        AssistantSubCategoryType.ACADEMIC_WRITING
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.POEM.displayName, "Compose inspiring poems and verses",
                        R.mipmap.ic_poem, AssistantSubCategoryType.POEM),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.STORYTELLING.displayName, "Craft engaging and captivating narratives",
                        R.mipmap.ic_storytelling, AssistantSubCategoryType.STORYTELLING
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.EMAIL.displayName, "Write and Respond to Emails",
                        R.mipmap.ic_email, AssistantSubCategoryType.EMAIL),
                )
            ),
            AssistantSubCategory(
                AssistantCategory.BUSINESS,
                listOf(
                    AssistantSubCategoryDetails(AssistantSubCategoryType.BUSINESS_PLAN.displayName, "Strategize your business roadmap",
                        R.mipmap.ic_business_plan, AssistantSubCategoryType.BUSINESS_PLAN
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.INTERVIEWING.displayName, "Interview preparations & guidance",
                        R.mipmap.ic_interviewing, AssistantSubCategoryType.INTERVIEWING
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.MEETING_SUMMARY.displayName, "Efficiently summarize a meeting",
                        R.mipmap.ic_meeting_summary,
                        AssistantSubCategoryType.MEETING_SUMMARY
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.displayName, "Craft impressive client proposals",
                        R.mipmap.ic_proposals_clients,
                        AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS
                    )
                )
            ),
            AssistantSubCategory(
                AssistantCategory.LANGUAGE_TOOLS, listOf(
                    AssistantSubCategoryDetails(AssistantSubCategoryType.GRAMMAR.displayName, "Correct grammar errors",
                        R.mipmap.ic_grammar, AssistantSubCategoryType.GRAMMAR
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.TRANSLATION.displayName, "Translate text between languages",
                        R.mipmap.ic_translations,
                        AssistantSubCategoryType.TRANSLATION
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.PARAPHRASING.displayName, "Paraphrase the concept with alternate wording",
                        R.mipmap.ic_paraphrasing,
                        AssistantSubCategoryType.PARAPHRASING
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.SYNONYM.displayName, "Find similar words",
                        R.mipmap.ic_synonym, AssistantSubCategoryType.SYNONYM
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.PLAGIARISM_CHECKER.displayName, "Detect copied content instances",
                        R.mipmap.ic_plagiarism_checker,
                        AssistantSubCategoryType.PLAGIARISM_CHECKER
                    )
                )
            ),
            AssistantSubCategory(
                AssistantCategory.OTHER_TOOLS, listOf(
                    AssistantSubCategoryDetails(AssistantSubCategoryType.PASSWORD_GENERATOR.displayName, "Generate password for applications",
                        R.mipmap.ic_password_generator, AssistantSubCategoryType.PASSWORD_GENERATOR
                    ),
                    AssistantSubCategoryDetails(AssistantSubCategoryType.DREAM_INTERPRETER.displayName, "Gain insights into dream meanings",
                        R.mipmap.ic_dream_interpreter,
                        AssistantSubCategoryType.DREAM_INTERPRETER
                    )
                )
            ),
        )
    }

    /**
     * `title` is always set to `type.displayName` in `dataList`, so the two fields carry the same
     * text. `imageRes` holds an Android `R.mipmap` resource id, not a drawable. `equals` and
     * `hashCode` use all four fields.
     */
    data class AssistantSubCategoryDetails(
        val title: String,
        val subtitle: String,
        val imageRes: Int,
        val type: AssistantSubCategoryType
    )

    /**
     * Despite its name, `title` is the category enum itself, not text; the readable heading is
     * `title.displayName`. The order of `details` is the order the entries were declared in
     * `dataList`.
     */
    data class AssistantSubCategory(val title: AssistantCategory, val details: List<AssistantSubCategoryDetails>)

    /**
     * The declaration order here is independent of the category order in `dataList`, which lists
     * categories explicitly. Reordering these constants therefore does not move categories in that
     * list.
     */
    enum class AssistantCategory(val displayName: String) {
        MOSTLY("Mostly"),
        SOCIAL_MEDIA("Social Media"),
        WRITING("Writing"),
        BUSINESS("Business"),
        LANGUAGE_TOOLS("Language Tools"),
        OTHER_TOOLS("Other Tools")
    }

    /**
     * Three capitalized labels. When one is placed in a template slot followed by the word
     * "length", it reads as e.g. "Medium length". The trailing comma after LONG is allowed Kotlin
     * syntax.
     */
    enum class AssistantLength(val displayName: String) {
        SHORT("Short"),
        MEDIUM("Medium"),
        LONG("Long"),
    }

    // Enum for Tones
    enum class AssistantTone(val displayName: String) {
        /**
         * Several names here (FORMAL, INFORMAL, FRIENDLY, OPTIMISTIC, ASSERTIVE) also exist in
         * `TranslateStyle`. They are distinct enum types, so `AssistantTone.FORMAL ==
         * TranslateStyle.FORMAL` is false; only their `displayName` strings match.
         */
        FORMAL("Formal"),
        INFORMAL("Informal"),
        OPTIMISTIC("Optimistic"),
        WORRIED("Worried"),
        FRIENDLY("Friendly"),
        CURIOUS("Curious"),
        ASSERTIVE("Assertive"),
        ENCOURAGING("Encouraging"),
        SURPRISED("Surprised"),
        COOPERATIVE("Cooperative");
    }

    /**
     * Two roles. `PromptAssistant` has a separate pair of templates for each role: INTERVIEWEE_*
     * and INTERVIEWER_*, each in a variant with and without an optional extra value.
     */
    enum class AssistantInterview(val displayName: String) {
        INTERVIEWER("Interviewer"),
        INTERVIEWEE("Interviewee")
    }

    // Enum for Topics
    enum class AssistantTopic(val displayName: String) {
        /**
         * Labels contain spaces and a hyphen, e.g. "Problem-Solving Abilities". Any text matching
         * against them must use the full label, not the constant name.
         */
        BACKGROUND_AND_EXPERIENCE("Background and Experience"),
        CAREER_GOALS("Career Goals"),
        COMPANY_KNOWLEDGE("Company Knowledge"),
        TECHNICAL_SKILLS("Technical Skills"),
        INTERPERSONAL_SKILLS("Interpersonal Skills"),
        ADAPTABILITY("Adaptability"),
        TIME_MANAGEMENT("Time Management"),
        LEADERSHIP("Leadership"),
        PROBLEM_SOLVING_ABILITIES("Problem-Solving Abilities");
    }

    /**
     * Each `displayName` is unique. That uniqueness is what lets `fromTitle` map a label back to
     * exactly one constant.
     */
    enum class AssistantSubCategoryType(val displayName: String) {
        COMEDY("Comedy"),
        LYRICS("Lyrics"),
        ACADEMIC_WRITING("Academic Writing"),
        STORYTELLING("Storytelling"),
        EMAIL("Email"),
        POEM("Poem"),
        TIKTOK("Tiktok"),
        LINKEDIN("LinkedIn"),
        YOUTUBE("Youtube"),
        X("X"),
        FACEBOOK("Facebook"),
        INSTAGRAM("Instagram"),
        SOCIAL_WEB("Social Web"),
        BUSINESS_PLAN("Business Plan"),
        INTERVIEWING("Interviewing"),
        MEETING_SUMMARY("Meeting Summary"),
        PROPOSALS_FOR_CLIENTS("Proposals for Clients"),
        GRAMMAR("Grammar"),
        TRANSLATION("Translation"),
        PARAPHRASING("Paraphrasing"),
        SYNONYM("Synonym"),
        PLAGIARISM_CHECKER("Plagiarism Checker"),
        PASSWORD_GENERATOR("Password Generator"),
        DREAM_INTERPRETER("Dream Interpreter");

        companion object {
            /**
             * Scans `entries` in declaration order and returns the first constant whose label
             * equals `title` ignoring case, or null when none does. Examples: "linkedin" gives
             * LINKEDIN and "social web" gives SOCIAL_WEB. " Email" with a leading space gives
             * null, because no trimming is done. Constant names that differ from their labels,
             * such as "PROPOSALS_FOR_CLIENTS", also give null. Since labels are unique, at most
             * one constant can ever match.
             */
            fun fromTitle(title: String): AssistantSubCategoryType? {
                return entries.firstOrNull { it.displayName.equals(title, ignoreCase = true) }
            }
        }
    }

    // Translating style
    enum class TranslateStyle(val displayName: String) {
        /**
         * Fourteen styles. Only AI_TALKS and CASUAL_TALK have labels that differ from a plain
         * capitalization of the constant name ("AI Talks", "Casual talk").
         */
        NORMAL("Normal"),
        ACADEMIC("Academic"),
        CASUAL_TALK("Casual talk"),
        FRIENDLY("Friendly"),
        FORMAL("Formal"),
        INFORMAL("Informal"),
        SERIOUS("Serious"),
        HUMOROUS("Humorous"),
        OPTIMISTIC("Optimistic"),
        AI_TALKS("AI Talks"),
        MOTIVATIONAL("Motivational"),
        RESPECTFUL("Respectful"),
        ASSERTIVE("Assertive"),
        SLANG("Slang");
    }

    // Tiktok
    enum class TikTokType(val displayName: String) {
        /**
         * Two variants, matching the BOOST_VIEW_TIKTOK and POST_TIKTOK templates. `InstagramType`
         * also has a POST constant; the two are unrelated values of different types.
         */
        BOOST_VIEW("Boost View"),
        POST("Post");
    }

    // LinkedIn
    enum class LinkedInType(val displayName: String) {
        /**
         * Three variants, matching the JOB_SEARCH_LINKEDIN, HIRING_LINKEDIN and
         * LINKEDIN_PROFILE_LINKEDIN templates, which take 6, 5 and 4 arguments respectively.
         */
        HIRING("Hiring"),
        JOB_SEARCH("Job Search"),
        LINKEDIN_PROFILE("LinkedIn Profile");
    }

    /**
     * Two variants, matching CREATE_NEW_EMAIL and REPLY_EMAIL. Both templates take three arguments
     * in the order subject, tone, length.
     */
    enum class EmailType(val displayName: String) {
        CREATE_NEW("Create New Email"),
        REPLY("Reply");
    }

    /**
     * Three variants, matching POST_INSTAGRAM, PHOTO_CAPTION_INSTAGRAM and REELS_INSTAGRAM. Each
     * of those templates takes four arguments, but in a different order.
     */
    enum class InstagramType(val displayName: String) {
        POST("Post"),
        PHOTO_CAPTION("Photo Caption"),
        REELS("Reels");
    }

    /**
     * Two variants, matching TWITTER_PROFILE_X (four arguments) and TWEETS_X (two arguments).
     */
    enum class XType(val displayName: String) {
        TWITTER_PROFILE("Twitter Profile"),
        TWEETS("Tweets");
    }

    /**
     * Two variants, matching SCRIPT_YOUTUBE and VIRALITY_YOUTUBE. Both take topic, tone, length
     * and language, in that order.
     */
    enum class YoutubeType(val displayName: String) {
        SCRIPT("Script"),
        VIRALITY_DESCRIPTION("Virality Description");
    }

    /**
     * Every member is a compile-time `const` format string containing only `%s` placeholders, and
     * those placeholders are filled strictly by position. With `String.format`, passing fewer
     * arguments than placeholders throws MissingFormatArgumentException, while extra arguments are
     * silently dropped. User text must therefore be passed as an argument, never concatenated into
     * the template; otherwise a `%` inside it would be read as a format specifier.
     */
    object PromptAssistant {
        /**
         * Four arguments: topic, tone, length, then an unlabeled fourth value. For example,
         * ("cats", "Formal", "Short", "English") gives "...topic cats using Formal tone and Short
         * length and English...".
         */
        const val FACEBOOK = "Write a short Facebook (Meta) post on the topic %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search"
        /**
         * Four arguments, with the video description last: tone, length, unlabeled value, then
         * what the video is about.
         */
        const val BOOST_VIEW_TIKTOK = "Write a creative post for my TikTok video, using %s tone and %s length and %s. Here is what my video is about %s"
        const val POST_TIKTOK = "Craft a TikTok post on the following topic: %s using %s tone and %s length and %s."
        const val CREATE_NEW_EMAIL = "Compose a new email with the subject [%s]. Please include specific requests for the subject, and keep the tone %s as appropriate for the context. The ideal length for this email is %s length"
        /**
         * Three arguments: subject, tone, length. "[Sender's Name]" is literal text sent as-is,
         * not a placeholder.
         */
        const val REPLY_EMAIL = "Compose a reply to [Sender's Name]'s email with the subject [%s]. Please use %s tone and %s length to provide any necessary information or updates in response to the content of the original email"
        /**
         * The IMPROVE_* family re-prompts with some combination of a changed tone, a changed
         * length and feedback, and each name lists which parts it carries. Here there are three
         * arguments: new tone, old tone, then length.
         */
        const val IMPROVE_TONE = "Please use %s tone instead of %s tone and %s length to provide any necessary updates in response to the subject."
        /**
         * Three arguments: tone, new length, old length. The old value is not followed by the word
         * "length" in the text.
         */
        const val IMPROVE_LENGTH = "Please use %s tone and %s length instead of %s to provide any necessary updates in response to the subject."
        /**
         * A single argument, the feedback text.
         */
        const val IMPROVE_FEEDBACK = "Provide necessary updates based on the feedback including %s in response to the subject."
        /**
         * Four arguments: new tone, old tone, new length, old length.
         */
        const val IMPROVE_TONE_LENGTH = "Please use %s tone instead of %s tone and %s length instead of %s to provide any necessary updates in response to the subject."
        /**
         * Four arguments: new tone, old tone, length, feedback.
         */
        const val IMPROVE_TONE_FEEDBACK = "Please use %s tone instead of %s tone and %s length with specific feedback including %s to provide any necessary updates in response to the subject."
        /**
         * Four arguments: tone, new length, old length, feedback.
         */
        const val IMPROVE_LENGTH_FEEDBACK = "Please use %s tone and %s length instead of %s with specific feedback including %s to provide any necessary updates in response to the subject."
        /**
         * Five arguments, the most in the IMPROVE_* family: new tone, old tone, new length, old
         * length, feedback.
         */
        const val IMPROVE_TONE_LENGTH_FEEDBACK = "Please use %s tone instead of %s tone and %s length instead of %s with specific feedback including %s to provide any necessary updates in response to the subject."
        const val POST_INSTAGRAM = "Craft a post for Instagram on the following topic: %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search"
        /**
         * Four arguments, with the theme first and the length last: theme, unlabeled value,
         * language, length.
         */
        const val REELS_INSTAGRAM = "Write a creative post for my Reel on Instagram on the following theme %s. Please use this %s with %s language and the %s length"
        /**
         * Four arguments, with the photo description last: tone, length, language, description.
         */
        const val PHOTO_CAPTION_INSTAGRAM = "Write a stunning caption for my Instagram post using %s tone and %s length and %s language. My post photo description: %s."
        /**
         * Six arguments in this order: tone, language, length, skills, previous experience,
         * position.
         */
        const val JOB_SEARCH_LINKEDIN = "Write a short cover letter using this %s tone with %s language and the %s length for LinkedIn for these %s skills, and previous experience %s and position %s."
        /**
         * Five arguments: position, company, unlabeled value, language, length.
         */
        const val HIRING_LINKEDIN = "Act as a recruiter, briefly write the following position: %s at this %s company. Please using this %s with %s language and the %s length"
        const val LINKEDIN_PROFILE_LINKEDIN = "Write an interesting LinkedIn post on the topic %s using %s tone and %s length and %s. Please add the relevant hashtags for boosting search and emojis for this post"
        /**
         * Three arguments: the text to translate, the target language, then the style.
         */
        const val TRANSLATION = "Translate the word/sentence [%s] into %s with a %s verbal style"
        /**
         * Two arguments: text, then tone. The 300-character limit is fixed in the template text
         * rather than supplied as an argument.
         */
        const val TWEETS_X = "Summarize this text for a tweet so that the tweet contains no more than 300 characters: %s with %s tone"
        /**
         * Four arguments: topic, tone, language, length.
         */
        const val TWITTER_PROFILE_X = "Write a creative and interesting tweet on the following topic: %s. You can use hashtags and emojis. Please also write it in %s tone with %s language and the %s length"
        const val SOCIAL_WEB = "Act as a blogger, create a post on my social network about %s. This post using %s tone and %s length and %s."
        /**
         * Four arguments: topic, tone, length, then language. VIRALITY_YOUTUBE below uses the same
         * order.
         */
        const val SCRIPT_YOUTUBE = "Create a short creative script for a YouTube video on a given topic. Topic %s, using %s tone and %s length and language of %s"
        const val VIRALITY_YOUTUBE = "Write a catchy description that helps a YouTube video go viral on a given topic. Topic %s, using %s tone and %s length and language of %s. Using the relevant hashtags for boosting search"
        const val LYRICS = "Compose a captivating song that explains [%s] with %s tone and %s length"
        const val COMEDY = "Write a detailed [%s] comedy-included scene and characters with %s tone and %s length"
        /**
         * Four arguments: position, expected topic, planned answer, then a fourth value. It uses
         * typographic apostrophes, which are sent unchanged.
         */
        const val INTERVIEWEE_HAS_OPTIONAL = "I’m interviewing for %s and expect to be asked about %s. What’s the best way to answer this question and example answer for this? Furthermore, I plan to answer %s. Do you have any feedback to improve my answer for this %s?"
        const val INTERVIEWEE_NON_OPTIONAL = "I’m interviewing for %s and expect to be asked about %s. What’s the best way to answer this question and example answer for this?"
        /**
         * Three arguments: role, focus, topic. The non-optional variant below drops the focus and
         * takes two.
         */
        const val INTERVIEWER_HAS_OPTIONAL = "As an interviewer for the [%s] role with a focus on [%s] and the specific topic of [%s], please provide me with ten interview questions that assess the candidate's qualifications and experience in these areas."
        const val INTERVIEWER_NON_OPTIONAL = "As an interviewer for the [%s] role and the specific topic of [%s], please provide me with ten interview questions that assess the candidate's qualifications and experience in these areas."
        const val STORYTELLING = "Act as a storyteller and create a narrative with the potential to capture the audience's attention and imagination. The topic of the story is [%s] with %s tone and %s length"
        /**
         * Three arguments, with length before tone (topic, length, tone), unlike STORYTELLING,
         * LYRICS and COMEDY, which take tone before length.
         */
        const val ACADEMIC_WRITING = "Write a research paper on [%s] that covers both sides of the argument and includes evidence in an academic paper of %s length and %s tone"
        /**
         * Three arguments: topic, then the value in the "should be %s" slot, then tone.
         */
        const val POEM = "Compose a poem on the topic of [%s]. The poem should be %s, and the tone should be %s. Feel free to include specific imagery/keywords/themes to enhance the poem"
        const val GRAMMAR = "Please review the following word for grammar check [%s], and explain why?"
        const val PARAPHRASING = "Paraphrase the word/phrase [%s] while maintaining a %s tone."
        const val DREAM_INTERPRETER = "Interpret a dream about %s. Please provide insights or interpretations with the symbolism and any potential meanings behind it, based on the details I've shared."
        /**
         * Four arguments: the first bracketed value, topic, tone, length.
         */
        const val SOCIAL_CONTENT = "Create social media content for [%s] on the topic of [%s]. Please include key points/hashtags/keywords and keep the content in %s tone. The ideal length for this content is around %s length"
        /**
         * Four arguments: client, their need, tone, our offering. The PRICING and TIMELINE
         * variants append a fifth argument, and the combined variant appends a fifth and a sixth,
         * pricing before timeline.
         */
        const val PROPOSALS_FOR_CLIENTS = "Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes."
        const val PROPOSALS_FOR_CLIENTS_PRICING = "Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include %s pricing details for the project."
        const val PROPOSALS_FOR_CLIENTS_TIMELINE = "Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include a proposed %s timeline for the project."
        const val PROPOSALS_FOR_CLIENTS_PRICING_TIMELINE = "Compose a proposal for %s regarding their %s. In a %s tone, explain how our %s will effectively address their pain point, providing clear benefits and outcomes. If applicable, include %s pricing details and a proposed %s timeline for the project."
        const val MEETING_SUMMARY = "Please provide a meeting summary for the %s meeting. The tone of the summary should be %s, and it should include key points, decisions made, action items, and any other relevant details discussed during the meeting."
        /**
         * Four arguments: the subject of the plan, what is launched, the market it is launched in,
         * then the goal.
         */
        const val BUSINESS_PLAN = "Create a comprehensive business plan for %s, outlining a strategic approach for launching %s in the %s with the goal of %s. Please include sections covering Executive Summary, Market Analysis, Marketing Strategy, Operations Plan, Financial Projections, and Risk Assessment."
        /**
         * Two arguments: industry, then the list of competitors as one string.
         */
        const val COMPETITOR_ANALYSIS = "Perform a competitor analysis for the [%s] industry, focusing on key competitors: [%s]. Please provide insights into their strengths, weaknesses, market share, key products/services, customer base, marketing strategies, and any notable trends or developments. The analysis should be comprehensive and include specific data points where available."
        const val PLAGIARISM_CHECKER = "Please check this task/request for any instances of plagiarism. The document is [%s]. Identify any sections or phrases that may be copied from other sources and provide a summary of the potential sources, if possible. If you find any, suggest possible rephrasing or citation improvements to ensure originality and compliance with plagiarism guidelines."
        const val SYNONYM = "Please provide synonyms for the word/phrase [%s], and give a description and example for each word."
        /**
         * Two arguments: the length or strength descriptor, then what the password is for. The
         * SPECIAL variant adds the allowed special characters as a third argument.
         */
        const val PASSWORD_GENERATOR = "Generate a %s secure password for %s."
        const val PASSWORD_GENERATOR_SPECIAL = "Generate a %s secure password for %s using the special characters including [%s]."
    }
}
