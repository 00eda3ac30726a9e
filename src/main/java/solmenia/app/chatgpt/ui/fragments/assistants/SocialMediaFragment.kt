/*
 * Drives a screen that writes social-media posts: it reads the required sub-category title from
 * its arguments and works out the platform type, its option list and which panels show. It then
 * fills a tone list that the user picks from. The view model is shared with the host activity, so
 * the chosen option, tone and custom-tone title persist across visits. setupViews must run before
 * onResume, because it creates the tone adapter that onResume restores the selection into.
 * ViewModel events come back through FragmentCallback observers. Speech and scan results are
 * written into the main input and logged to Firebase Analytics.
 */
package solmenia.app.chatgpt.ui.fragments.assistants

import callbacks.ToneCallback
import helpers.ViewHelper
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import activities.HostActivity
import com.google.android.flexbox.FlexboxLayoutManager
import analytics.AnalyticsManager
import observers.FunctionObserver
import solmenia.app.chatgpt.databinding.FragmentSocialMediaBinding
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import extensions.textAsString
import listeners.FocusClickListener
import socialmedia.ClickHandler
import socialmedia.FragmentCallback
import socialmedia.InputWatcher
import socialmedia.SocialMediaArgs
import socialmedia.SocialMediaViewModel
import socialmedia.TouchListener
import socialmedia.TranslateStyleAdapter
import watchers.InputTextWatcher
import java.util.UUID

class SocialMediaFragment : BaseImportImageTextFragment<FragmentSocialMediaBinding, SocialMediaViewModel>() {

    /**
     * Tone list for the adapter: slot 0 holds null and the AssistantTone entries follow in enum
     * order, so with four tones the list has five items and tones sit at indices 1 to 4.
     */
    lateinit var translateStyles: ArrayList<Any?>
    /**
     * Resolved from the category title in setupViews; it chooses the option set, the visibility of
     * the options panel and the hint label.
     */
    var subCategoryType: AssistantData.AssistantSubCategoryType? = null
    /**
     * Created in setupViews only when a context is present; onResume reads it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var translateStyleAdapter: TranslateStyleAdapter
    var viewHelper: ViewHelper? = null
    var lastInputText = ""
    var category = ""
    var pendingCategory = ""

    override fun getLayoutId() = 2131427413

    /**
     * activityViewModels scopes the view model to the host activity, so its LiveData values
     * outlive this fragment's view and survive being recreated.
     */
    val viewModelLazy: Lazy<SocialMediaViewModel> = activityViewModels()

    fun getViewModel(): SocialMediaViewModel {
        return viewModelLazy.value
    }

    /**
     * Each resume starts a new session id and pushes the saved selection back into the adapter. A
     * missing tone index defaults to 0 and a missing custom index to -1, meaning no custom tone.
     */
    override fun onResume() {
        super.onResume()

        getViewModel().sessionId.value = UUID.randomUUID().toString()
        val selectedToneIndex = getViewModel().selectedToneIndex.value ?: 0
        val selectedCustomToneIndex = getViewModel().selectedCustomToneIndex.value ?: -1
        val selectedCustomToneTitle = getViewModel().customToneTitle.value
        translateStyleAdapter.updateSelection(selectedToneIndex, selectedCustomToneIndex, selectedCustomToneTitle)
    }

    /**
     * Wires the click handlers, the focus handling for the structured job fields and the text
     * watchers. The five job-related fields share one InputWatcher so that an edit in any of them
     * goes through the same handler.
     */
    override fun setupListeners() {
        getBinding().layoutContainer.setOnClickListener(ClickHandler(this, 3))
        getBinding().layoutOutputLanguage.setOnClickListener(ClickHandler(this, 4))
        getBinding().btnMicro.setOnClickListener(ClickHandler(this, 5))
        getBinding().btnScan.setOnClickListener(ClickHandler(this, 6))
        getBinding().textviewShort.setOnClickListener(ClickHandler(this, 7))
        getBinding().textviewMedium.setOnClickListener(ClickHandler(this, 8))
        getBinding().textviewLong.setOnClickListener(ClickHandler(this, 0))
        getBinding().btnGenerate.setOnClickListener(ClickHandler(this, 1))

        val inputFields = listOf(
            getBinding().edittextInputPosition,
            getBinding().edittextInputCompany,
            getBinding().edittextInputSkills,
            getBinding().edittextInputExperience,
            getBinding().edittextInputSearchPosition
        )

        getBinding().layoutContainer.setOnClickListener(FocusClickListener(4, this, inputFields))

        val textWatcher = InputWatcher(inputFields, this, 1)
        inputFields.forEach { editText ->
            editText.addTextChangedListener(textWatcher)
        }

        // The main free-text input gets its own watcher, separate from the five structured fields.
        getBinding().edittextInput.addTextChangedListener(InputTextWatcher(this, 4))

        getBinding().layoutOption.setOnClickListener(ClickHandler(this, 2))

        // Lets the multi-line input scroll its own text; the touch listener is set on the same
        // view so it can handle scrolling within the field.
        getBinding().edittextInput.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            setOnTouchListener(TouchListener(3))
        }
    }

    /**
     * The binding gets the shared view model and the view lifecycle owner before any
     * LiveData-backed binding expression is evaluated.
     */
    override fun setupViews() {
        getBinding().apply {
            viewModel = this@SocialMediaFragment.getViewModel()
            lifecycleOwner = viewLifecycleOwner
        }

        // Reads the navigation arguments by hand. "subCategoryTitle" is required and non-null, so
        // a missing key or a null value throws IllegalArgumentException, while "isImprove"
        // defaults to false. With no bundle at all, the category becomes an empty string.
        val safeArgsBundle: Bundle? = arguments
        val safeArgsContainer: SocialMediaArgs? = if (safeArgsBundle == null) {
            null
        } else {
            safeArgsBundle.classLoader = SocialMediaArgs::class.java.classLoader
            if (!safeArgsBundle.containsKey("subCategoryTitle")) {
                throw IllegalArgumentException("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            val stringValue: String = safeArgsBundle.getString("subCategoryTitle") ?: throw IllegalArgumentException("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.")
            val booleanFlag: Boolean = if (safeArgsBundle.containsKey("isImprove")) safeArgsBundle.getBoolean("isImprove") else false
            SocialMediaArgs(stringValue, booleanFlag)
        }

        category = safeArgsContainer?.subCategoryTitle ?: ""
        subCategoryType = AssistantData.AssistantSubCategoryType.fromTitle(category)
        getViewModel().category = category
        // The comparison ignores case, so "email" and "Email" both turn the email flag on.
        getViewModel().isEmailCategory.value = category.equals("EMAIL", ignoreCase = true)

        // Check if current category is in MOSTLY group
        val mostlyCategoryList = AssistantData.dataList
        // The category counts as MOSTLY only if that group exists in dataList and one of its
        // details has a title exactly equal to the category (case-sensitive); otherwise the flag
        // is false.
        val mostlyCategory = mostlyCategoryList.firstOrNull { it.title == AssistantData.AssistantCategory.MOSTLY }
        val isMostly = mostlyCategory?.details?.any { it.title == category } ?: false
        getViewModel().isMostlyCategory.value = isMostly

        // Reads the option saved from an earlier visit so selectOption can keep it when it belongs
        // to this platform's option set.
        val selectedType = getViewModel().selectedOption.value

        // INSTAGRAM, FACEBOOK, SOCIAL_WEB and a null type all fall to the else branch and get the
        // Instagram options.
        when (subCategoryType) {
            AssistantData.AssistantSubCategoryType.TIKTOK -> {
                selectOption(selectedType, AssistantData.TikTokType.entries.toTypedArray())
            }

            AssistantData.AssistantSubCategoryType.LINKEDIN -> {
                selectOption(selectedType, AssistantData.LinkedInType.entries.toTypedArray())
            }

            AssistantData.AssistantSubCategoryType.YOUTUBE -> {
                selectOption(selectedType, AssistantData.YoutubeType.entries.toTypedArray())
            }

            AssistantData.AssistantSubCategoryType.X -> {
                selectOption(selectedType, AssistantData.XType.entries.toTypedArray())
            }

            else -> {
                selectOption(selectedType, AssistantData.InstagramType.entries.toTypedArray())
            }
        }

        // Read again because selectOption may have replaced the saved value with the first option
        // of the current set.
        val typeLinkedIn = getViewModel().selectedOption.value

        // Job search sets both flags directly so that hiring mode is off while job-search mode is
        // on; every other option only calls setHiringMode.
        if (typeLinkedIn == AssistantData.LinkedInType.HIRING.displayName) {
            getViewModel().setHiringMode(true)
        } else if (typeLinkedIn == AssistantData.LinkedInType.JOB_SEARCH.displayName) {
            getViewModel().apply {
                isJobSearchMode.value = true
                isHiringMode.value = false
            }
        } else {
            getViewModel().setHiringMode(false)
        }

        val category = category
        val topBarViewModel = (activity as? HostActivity)?.getTopBarViewModel()
        topBarViewModel?.setTitle(category)

        // The non-null assertion throws if fromTitle found no type for the category, so an unknown
        // title fails here.
        when (subCategoryType!!) {
            AssistantData.AssistantSubCategoryType.FACEBOOK, AssistantData.AssistantSubCategoryType.SOCIAL_WEB -> {
                getBinding().layoutOption.visibility = View.GONE
            }

            else -> {
                getBinding().layoutOption.visibility = View.VISIBLE
            }
        }

        // Must run after selectOption, because the hint depends on the option chosen just above.
        updateInputHint()

        context?.let { safeContext ->
            val availableTones = AssistantData.AssistantTone.entries
            // The leading null keeps real tones from index 1 onward, which the indexOf lookup
            // below depends on.
            this.translateStyles = ArrayList<Any?>(
                listOf(null) + availableTones
            )

            this.translateStyleAdapter = TranslateStyleAdapter(
                this.translateStyles,
                FragmentCallback(this, 0),
                ToneCallback(this, 16),
                FragmentCallback(this, 8)
            )

            FlexboxLayoutManager(safeContext).apply {
                B(0)
                C()
                A(2)
            }.let { flexboxLayoutManager ->
                getBinding().recyclerTone.apply {
                    layoutManager = flexboxLayoutManager
                    adapter = this@SocialMediaFragment.translateStyleAdapter
                    clipToPadding = false
                }
            }

            // Restores the saved tone. With none saved, the first tone becomes the default. A
            // saved value found in the list selects it by index and clears any custom tone.
            val exists = getViewModel().selectedTone.value

            if (exists == null) {
                // Skips slot 0, which is always the null placeholder added above.
                val fallbackTone: Any = this.translateStyles.first { it != null }!!
                getViewModel().tone.value = fallbackTone
            } else {
                // indexOf compares by equals, so a String title never matches an enum entry and
                // falls through to the custom-tone branch.
                val index = this.translateStyles.indexOf(exists)
                if (index != -1) {
                    getViewModel().apply {
                        selectedToneIndex.value = index
                        selectedCustomToneIndex.value = -1
                        translateStyleAdapter.updateSelection(index, -1, null)
                    }
                } else if (exists is String && exists != "Custom") {
                    getViewModel().selectedToneIndex.value = -1
                    getViewModel().selectedCustomToneIndex.value = this.translateStyles.size - 1
                    translateStyleAdapter.updateSelection(-1, this.translateStyles.size - 1, exists)
                }
            }
        }
    }

    /**
     * Each event stream goes to FragmentCallback with its own integer. Because they observe the
     * view lifecycle owner, the observers are removed when the view is destroyed and added again
     * when it is recreated.
     */
    override fun observeViewModel() {
        getViewModel().navigateEvent.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 1), 11))
        getViewModel().showProgressEvent.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 2), 11))
        getViewModel().clearInputEvent.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 3), 11))
        getViewModel().selectStyleEvent.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 4), 11))
        getViewModel().customToneTitle.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 5), 11))
        getViewModel().focusInputEvent.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 6), 11))
    }

    /**
     * Only non-empty speech results are used. They overwrite the input, stop the listening state
     * and log an analytics event without parameters.
     */
    override fun onSpeechTextReceived(inputText: String) {
        if (inputText.isNotEmpty()) {
            getBinding().edittextInput.setText(inputText)
            getViewModel().isListening.value = false
            getViewModel().hasInputText.value = inputText.isNotEmpty()

            val parameterKey = "zz_received_text_from_speech"
            // Cuts event names to Firebase's 40-character limit. This name is 28 characters long,
            // so it passes through unchanged.
            val preparedKey = parameterKey.substring(0, minOf(40, parameterKey.length))
            val reportingBundle = Bundle()
            AnalyticsManager.getInstance().firebaseAnalytics.logEvent(preparedKey, reportingBundle)
        }
    }

    /**
     * Works like speech input but leaves the listening and has-input flags alone; the scan event
     * name is 26 characters long, so the cut leaves it whole.
     */
    override fun onScanTextReceived(text: String) {
        if (text.isNotEmpty()) {
            getBinding().edittextInput.setText(text)

            val parameterKey = "zz_received_text_from_scan"
            val preparedKey = parameterKey.substring(0, minOf(40, parameterKey.length))
            val reportingBundle = Bundle()
            AnalyticsManager.getInstance().firebaseAnalytics.logEvent(preparedKey, reportingBundle)
        }
    }

    /**
     * Picks the prompt template for the platform and option only to decide the label above the
     * input, using a case-insensitive search for "Topic" and then "Subject". For example,
     * Instagram POST contains "topic" and gets the first label, while X TWEETS and Instagram REELS
     * match neither word and get the third.
     */
    fun updateInputHint() {
        val formatString = when (subCategoryType) {
            AssistantData.AssistantSubCategoryType.INSTAGRAM -> {
                when (getViewModel().selectedOption.value) {
                    AssistantData.InstagramType.POST.displayName -> {
                        "Craft a post for Instagram on the following topic: %s using %s tone and %s length and %s. Using the relevant hashtags for boosting search"
                    }

                    AssistantData.InstagramType.PHOTO_CAPTION.displayName -> {
                        "Write a stunning caption for my Instagram post using %s tone and %s length and %s language. My post photo description: %s."
                    }

                    AssistantData.InstagramType.REELS.displayName -> {
                        "Write a creative post for my Reel on Instagram on the following theme %s. Please use this %s with %s language and the %s length"
                    }

                    else -> ""
                }
            }

            AssistantData.AssistantSubCategoryType.YOUTUBE -> {
                val selectedType = getViewModel().selectedOption.value

                if (selectedType == AssistantData.YoutubeType.SCRIPT.displayName || selectedType == AssistantData.YoutubeType.VIRALITY_DESCRIPTION.displayName) {
                    "Create a short creative script for a YouTube video on a given topic. Topic %s, using %s tone and %s length and language of %s"
                } else {
                    ""
                }
            }

            AssistantData.AssistantSubCategoryType.X -> {
                val selectedType = getViewModel().selectedOption.value

                if (selectedType == AssistantData.XType.TWITTER_PROFILE.displayName) {
                    "Write a creative and interesting tweet on the following topic: %s. You can use hashtags and emojis. Please also write it in %s tone with %s language and the %s length"
                } else if (selectedType == AssistantData.XType.TWEETS.displayName) {
                    "Summarize this text for a tweet so that the tweet contains no more than 300 characters: %s with %s tone"
                } else {
                    ""
                }
            }

            AssistantData.AssistantSubCategoryType.TIKTOK -> {
                val selectedType = getViewModel().selectedOption.value

                if (selectedType == AssistantData.TikTokType.BOOST_VIEW.displayName) {
                    "Write a creative post for my TikTok video, using %s tone and %s length and %s. Here is what my video is about %s"
                } else if (selectedType == AssistantData.TikTokType.POST.displayName) {
                    "Craft a TikTok post on the following topic: %s using %s tone and %s length and %s."
                } else {
                    ""
                }
            }

            AssistantData.AssistantSubCategoryType.LINKEDIN -> {
                val selectedType = getViewModel().selectedOption.value

                if (selectedType == AssistantData.LinkedInType.HIRING.displayName) {
                    "Act as a recruiter, briefly write the following position: %s at this %s company. Please using this %s with %s language and the %s length"
                } else if (selectedType == AssistantData.LinkedInType.JOB_SEARCH.displayName) {
                    "Write a short cover letter using this %s tone with %s language and the %s length for LinkedIn for these %s skills, and previous experience %s and position %s."
                } else if (selectedType == AssistantData.LinkedInType.LINKEDIN_PROFILE.displayName) {
                    "Write an interesting LinkedIn post on the topic %s using %s tone and %s length and %s. Please add the relevant hashtags for boosting search and emojis for this post"
                } else {
                    ""
                }
            }

            // A null type gives a null template, so the run block is skipped and the label keeps
            // its current text; an empty template still sets the third label.
            null -> null

            else -> ""
        }

        formatString?.run {
            if (contains("Topic", ignoreCase = true)) {
                getBinding().textviewInput.text = getString(2131886604)
            } else if (contains("Subject", ignoreCase = true)) {
                getBinding().textviewInput.text = getString(2131886566)
            } else {
                getBinding().textviewInput.text = getString(2131886510)
            }
        }
    }

    /**
     * Allows generation only when both the position and company fields are non-empty.
     */
    fun validateHiringInputs() {
        val isFormComplete =
            getBinding().edittextInputPosition.textAsString().isNotEmpty()
                    && getBinding().edittextInputCompany.textAsString().isNotEmpty()

        getViewModel().setCanGenerate(isFormComplete)
    }

    /**
     * Job search needs three non-empty fields: skills, experience and the target position.
     */
    fun validateJobSearchInputs() {
        val isFormComplete =
            getBinding().edittextInputSkills.textAsString().isNotEmpty()
                    && getBinding().edittextInputExperience.textAsString().isNotEmpty()
                    && getBinding().edittextInputSearchPosition.textAsString().isNotEmpty()

        getViewModel().setCanGenerate(isFormComplete)
    }

    /**
     * Clears focus from the main input and all five structured fields, which lets focus move away
     * from the text inputs.
     */
    fun clearAllFocus() {
        listOf(
            getBinding().edittextInput,
            getBinding().edittextInputPosition,
            getBinding().edittextInputCompany,
            getBinding().edittextInputSkills,
            getBinding().edittextInputExperience,
            getBinding().edittextInputSearchPosition
        ).forEach { it.clearFocus() }
    }

    /**
     * Stores the display name of the matching option. A null, empty or unmatched value falls back
     * to the first option. For example, a saved "Post" with the LinkedIn set falls back unless a
     * LinkedIn option is named exactly "Post". An empty array leaves selectedOption unchanged.
     */
    fun selectOption(displayValue: String?, optionsArray: Array<out Any>) {
        if (displayValue.isNullOrEmpty()) {
            optionsArray.firstOrNull()?.let { firstOption ->
                getViewModel().selectedOption.value = getOptionDisplayName(firstOption)
            }
            return
        }

        val matchedOption = optionsArray.firstOrNull { option ->
            getOptionDisplayName(option) == displayValue
        }

        if (matchedOption != null) {
            getViewModel().selectedOption.value = getOptionDisplayName(matchedOption)
        } else {
            optionsArray.firstOrNull()?.let { firstOption ->
                getViewModel().selectedOption.value = getOptionDisplayName(firstOption)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getOptionDisplayName(option: Any): String {
            return when (option) {
                is AssistantData.TikTokType -> option.displayName
                is AssistantData.LinkedInType -> option.displayName
                is AssistantData.YoutubeType -> option.displayName
                is AssistantData.XType -> option.displayName
                is AssistantData.InstagramType -> option.displayName
                else -> option.toString()
            }
        }
    }
}
