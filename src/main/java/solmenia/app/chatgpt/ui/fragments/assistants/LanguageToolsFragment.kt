/*
 * Drives one screen that serves several text tools. It picks the tool from the sub-category title
 * in the navigation arguments and sets the hint, view-model flags, toolbar title and a style
 * picker to match. setupViews builds the style list and adapter and restores any preselected
 * style. setupListeners turns a Generate tap into a tool-specific prompt object and hands it to
 * the current ToolHelper. observeViewModel rebuilds that ToolHelper on every toneStyle change and
 * sends generated prompts to a bottom sheet through back-stack saved state.
 */
package solmenia.app.chatgpt.ui.fragments.assistants

import analytics.FirebaseHelper
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import assistanttools.LanguageToolsFragmentArgs
import assistanttools.LanguageToolsViewModel
import assistanttools.TranslateStyleAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.FragmentLanguageToolsBinding
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryType
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import helpers.PreferencesManager
import helpers.ToolHelper
import java.util.UUID

class LanguageToolsFragment :
    BaseImportImageTextFragment<FragmentLanguageToolsBinding, LanguageToolsViewModel>() {
    /**
     * Resolved from the navigation title in setupViews. When fromTitle gives null, Generate builds
     * no prompt and the toneStyle observer creates no ToolHelper.
     */
    private var subCategoryType: AssistantData.AssistantSubCategoryType? = null

    /**
     * Rebuilt by the toneStyle observer, so each instance carries the toneStyle text current when
     * it was made. It is null until that observer first runs.
     */
    private var toolHelper: ToolHelper? = null
    private lateinit var translateStyleAdapter: TranslateStyleAdapter
    /**
     * Shown by the adapter: a leading null, then either tone or translate-style enum entries. List
     * positions are the indexes stored in selectedStyleIndex and selectedCustomStyleIndex.
     */
    private lateinit var translateStyles: ArrayList<Any?>

    private val viewModel: LanguageToolsViewModel by viewModels(ownerProducer = { this })

    /**
     * Mirror of the input field, kept current by the text watcher and used as the prompt text on
     * Generate.
     */
    private var inputText: String = ""
    /**
     * Sub-category title, or empty when there are no arguments. It also serves as the toolbar
     * title, the pro-badge lookup key and the subscription source label.
     */
    private var category: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_language_tools
    }

    override fun setupViews() {
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Arguments may be absent, so the title and everything derived from it fall back to an
        // empty string.
        val args = arguments?.let { LanguageToolsFragmentArgs.fromBundle(it) }
        category = args?.subCategoryTitle ?: ""
        subCategoryType = AssistantSubCategoryType.fromTitle(category)


        if(subCategoryType == AssistantSubCategoryType.PLAGIARISM_CHECKER){
            binding.edittextInput.hint = getString(R.string.title_plagiarism_hint)
        }

        viewModel.isTranslation.value = subCategoryType == AssistantSubCategoryType.TRANSLATION
        viewModel.isMoreThanMap.value =
            subCategoryType == AssistantSubCategoryType.PARAPHRASING
                    || subCategoryType == AssistantSubCategoryType.TRANSLATION
        viewModel.subCategoryTitle = category

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(category)

        // The badge is on when the MOSTLY category's details hold an entry with this exact title.
        // A missing MOSTLY category or null details both yield false.
        viewModel.isProBadge.value =
            AssistantData.dataList.find {
                it.title == AssistantData.AssistantCategory.MOSTLY
            }?.details?.any {
                it.title == category
            } ?: false

        // The style list, adapter and preselection below run only while a context is available.
        context?.let { context ->
            @Suppress("UNCHECKED_CAST")
            translateStyles = (listOf(null) + when (subCategoryType) {
                AssistantSubCategoryType.PARAPHRASING -> AssistantData.AssistantTone.entries
                else -> AssistantData.TranslateStyle.entries
            }) as ArrayList<Any?>

            // The type of the last element shows which enum filled the list. That type decides
            // whether the saved custom text is read from the tone key or the style key.
            if(translateStyles.last() is AssistantData.AssistantTone){
                // The shared PreferencesManager is created here on demand if none exists yet.
                if (PreferencesManager.instance == null) {
                    PreferencesManager.instance = PreferencesManager()
                }
                val preferences = PreferencesManager.instance!!
                // A null or empty stored value both become "Custom", so toneStyle is non-empty
                // after this block. Setting it also fires the observer that builds toolHelper.
                viewModel.toneStyle.value = (preferences.get(
                    "custom_tone_key",
                    String::class.java,
                    "Custom"
                ) ?: "Custom").ifEmpty {
                    "Custom"
                }
            } else {
                if (PreferencesManager.instance == null) {
                    PreferencesManager.instance = PreferencesManager()
                }
                val preferences = PreferencesManager.instance!!
                viewModel.toneStyle.value = (preferences.get(
                    "custom_style_key",
                    String::class.java,
                    "Custom"
                ) ?: "Custom").ifEmpty {
                    "Custom"
                }
            }

            // A preset tap stores its position and clears the custom index. A custom tap clears
            // the preset index and stores both the custom position and its text. The third
            // callback resets toneStyle to "Custom". In the first two callbacks one of the two
            // indexes is set to -1.
            translateStyleAdapter = TranslateStyleAdapter(
                translateStyles,
                { position: Int ->
                    viewModel.selectedStyleIndex.value = position
                    viewModel.selectedCustomStyleIndex.value = -1
                },
                { position: Int, style: String ->
                    viewModel.selectedStyleIndex.value = -1
                    viewModel.selectedCustomStyleIndex.value = position
                    // Assigning toneStyle fires the observer in observeViewModel, which rebuilds
                    // toolHelper with this text as customStyle.
                    viewModel.toneStyle.value = style
                },
                { _: Int ->
                    viewModel.toneStyle.value = "Custom"
                }
            )

            val layoutManager = FlexboxLayoutManager(context).apply {
                B(0)
                C()
                A(2)
            }
            binding.recyclerTranslateStyles.apply {
                this.layoutManager = layoutManager
                adapter = translateStyleAdapter
                clipToPadding = false
            }

            // Restores a preselected style. A value found in the list is selected as a preset. A
            // String other than "Custom" that is not in the list is treated as custom text on the
            // last position.
            viewModel.preSelectedStyle.value
                ?.let {
                    translateStyles.indexOf(it)
                        .takeIf { it != -1 }
                        ?.let {
                            viewModel.selectedStyleIndex.value = it
                            viewModel.selectedCustomStyleIndex.value = -1
                            translateStyleAdapter.updateSelectedIndexes(it, -1, null)
                            // This return leaves setupViews itself, so selectedStyle below is set
                            // only when preSelectedStyle is null.
                            return
                        }

                    if (it is String && it != "Custom") {
                        viewModel.selectedStyleIndex.value = -1
                        // The custom entry sits on the last position; for example, a list of six
                        // elements gives index 5.
                        viewModel.selectedCustomStyleIndex.value = translateStyles.size - 1
                        translateStyleAdapter.updateSelectedIndexes(-1, translateStyles.size - 1, it)
                        return
                    }
                    // Any other value, including the literal "Custom", leaves both indexes and
                    // selectedStyle unchanged.
                    return
                }

            // Nothing was preselected, so the first entry becomes the selected style
            viewModel.selectedStyle.value = translateStyles.filterNotNull().first()
        }
    }

    override fun setupListeners() {
        binding.apply {
            layoutContainer.setOnClickListener { hideKeyboard() }

            // Opens the language picker with the current output language, or the English string
            // when none is set. outputLanguage itself is updated from selectedOutputLanguage in
            // observeViewModel.
            layoutOutputLanguage.setOnClickListener {
                findNavController().navigate(
                    LanguageToolsFragmentDirections.actionLanguageToolsFragmentToSelectLanguageFragment(
                        category,
                        language = viewModel.outputLanguage.value ?: getString(R.string.english)
                    )
                )
            }

            // Speech and scan requests both run only when the connectivity check passes.
            btnMicro.setOnClickListener {
                if (checkInternetToExecution()) {
                    requestSpeech()
                }
            }

            btnScan.setOnClickListener {
                if (checkInternetToExecution()) {
                    requestScan()
                }
            }

            btnGenerate.setOnClickListener {
                if (checkInternetToExecution()) {
                    // Each tool logs its own analytics event and builds its prompt from inputText.
                    // Translation and paraphrasing also pass the selected style: the enum name for
                    // presets or the raw text when it is a String. A null style, or any
                    // sub-category not listed, yields null.
                    val prompt = when(subCategoryType){
                        AssistantSubCategoryType.TRANSLATION -> {
                            FirebaseHelper.getInstance().logEvent("translate_button_generate_title")

                            when(val translateStyle = viewModel.selectedStyle.value){
                                is String -> {
                                    Translation(inputText, translateStyle, viewModel.outputLanguage.value)
                                }
                                is AssistantData.TranslateStyle -> {
                                    Translation(inputText, translateStyle.name, viewModel.outputLanguage.value)
                                }
                                else -> null
                            }
                        }
                        AssistantSubCategoryType.PARAPHRASING -> {
                            FirebaseHelper.getInstance().logEvent("paraphrase_button_generate_title")

                            when(val tone = viewModel.selectedStyle.value){
                                is String -> {
                                    ParaPhrase(inputText, tone, viewModel.outputLanguage.value)
                                }
                                is AssistantData.AssistantTone -> {
                                    ParaPhrase(inputText, tone.name, viewModel.outputLanguage.value)
                                }
                                else -> null
                            }
                        }
                        AssistantSubCategoryType.SUMMARIZATION -> {
                            FirebaseHelper.getInstance().logEvent("summary_button_generate_title")
                            Summary(inputText)
                        }
                        AssistantSubCategoryType.REWRITER -> {
                            FirebaseHelper.getInstance().logEvent("re_write_button_generate_title")
                            ReWrite(inputText)
                        }
                        AssistantSubCategoryType.AI_CONTENT_DETECTOR -> {
                            FirebaseHelper.getInstance().logEvent("detector_button_generate_title")
                            DetectAI(inputText)
                        }
                        AssistantSubCategoryType.PLAGIARISM_CHECKER -> {
                            FirebaseHelper.getInstance().logEvent("plagiarism_button_generate_title")
                            Plagiarism(inputText)
                        }
                        AssistantSubCategoryType.TEXT_ANALYZER -> {
                            FirebaseHelper.getInstance().logEvent("analyze_button_generate_title")
                            TextAnalyzer(inputText)
                        }
                        AssistantSubCategoryType.GRAMMAR_ASSISTANT -> {
                            FirebaseHelper.getInstance().logEvent("grammar_button_generate_title")
                            GrammarBot(inputText)
                        }
                        AssistantSubCategoryType.TEXT_ENHANCER -> {
                            FirebaseHelper.getInstance().logEvent("text_enhancer_button_generate_title")
                            TextEnhancer(inputText)                        }
                        else -> null
                    }

                    // Nothing is generated when the prompt is null or toolHelper has not yet been
                    // built by the toneStyle observer.
                    prompt?.let { it1 -> toolHelper?.generateByText(it1,inputText) }
                }
            }
            // Each edit updates inputText and the view model's empty-input flag together.
            binding.edittextInput.addTextChangedListener(
                onTextChanged = { typedText, _, _, _ ->
                    inputText = typedText.toString()
                    viewModel.isInputEmpty.set(inputText.isEmpty())
                }
            )

            binding.edittextInput.movementMethod = ScrollingMovementMethod.getInstance()
            // While the field can still scroll down, the parent is told not to intercept the
            // gesture, so the text scrolls instead of the container. Returning false keeps the
            // normal touch handling.
            binding.edittextInput.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN && v.canScrollVertically(1)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
        }
    }

    override fun observeViewModel() {
        // The result goes into the previous back-stack entry's saved state, or the current one
        // when there is no previous entry. It is tagged with tool type "language", the
        // sub-category and the title before the bottom sheet opens.
        viewModel.showPromptBottomSheet.observe(viewLifecycleOwner) { prompt ->
            (findNavController().previousBackStackEntry
                ?: findNavController().currentBackStackEntry)
                ?.let {
                    it.savedStateHandle["prompt_result"] = prompt
                    it.savedStateHandle["toolType"] = "language"
                    it.savedStateHandle["assistantType"] = subCategoryType
                    it.savedStateHandle["title"] = category
                    findNavController().navigate(
                        R.id.promptBottomSheetDialogFragment,
                        null
                    )
                }
        }

        viewModel.showExclusivesDialog.observe(viewLifecycleOwner) {
            requestSubscription(fromView = "assistant_tool: $category")
        }

        // Every toneStyle change rebuilds toolHelper with that text as customStyle, so the next
        // Generate uses the latest custom tone or style.
        viewModel.toneStyle.observe(viewLifecycleOwner) { style ->
            subCategoryType?.let { type ->
                toolHelper = getToolHelper(
                    fragment = this,
                    subCategoryType = type,
                    customStyle = style,
                    action = FirebaseHelper.getInstance()::logEvent
                )
            }
        }

        // Copies the chosen language into outputLanguage, which the prompts and the picker's
        // default both read.
        viewModel.selectedOutputLanguage.observe(viewLifecycleOwner) { lang ->
            viewModel.outputLanguage.value = lang
        }
    }

    override fun onScanResult(text: String) {
        if (text.isNotEmpty()) {
            binding.edittextInput.setText(text)
            // The substring caps the event name at 40 characters. This name is shorter, so it is
            // passed unchanged.
            val param = "zz_received_text_from_scan".let { it.substring(0, minOf(40, it.length)) }
            FirebaseHelper.getInstance().firebaseAnalytics.logEvent(param, Bundle())
        }
    }

    override fun onSpeechResult(inputText: String) {
        if (inputText.isNotEmpty()) {
            binding.edittextInput.setText(inputText)
            viewModel.isShowInputHint.value = false
            // The outer check already made the text non-empty, so this sets true.
            viewModel.isProGenerate.value = inputText.isNotEmpty()
            val param = "zz_received_text_from_speech".let { it.substring(0, minOf(40, it.length)) }
            FirebaseHelper.getInstance().firebaseAnalytics.logEvent(param, Bundle())
        }
    }

    override fun onBeforeGenerate() {
        super.onBeforeGenerate()

        // Each generation gets a fresh random conversation id.
        viewModel.convoId.value = UUID.randomUUID().toString()
        // Re-applies the stored selection to the adapter. When unset, it falls back to
        // DEFAULT_INDEX for the preset and -1 for the custom slot, along with the current
        // toneStyle text.
        val selectedIndex = viewModel.selectedStyleIndex.value ?: DEFAULT_INDEX
        val customSelectedIndex = viewModel.selectedCustomStyleIndex.value ?: -1
        val custom = viewModel.toneStyle.value
        translateStyleAdapter.updateSelectedIndexes(selectedIndex,customSelectedIndex,custom)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
