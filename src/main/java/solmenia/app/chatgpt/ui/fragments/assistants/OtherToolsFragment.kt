/*
 * Drives a text tool screen chosen by the sub-category title in the navigation arguments. Its
 * Generate button builds a password request from a chosen length and a set of character-class
 * toggles. setupViews resolves the sub-category and sets the hint, generate flag and toolbar
 * title. setupListeners wires the length choices, toggles and Generate button. observeViewModel
 * creates the ToolHelper and sends generated prompts to a bottom sheet through saved state.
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
import assistanttools.OtherToolsFragmentArgs
import assistanttools.OtherToolsViewModel
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.FragmentOtherToolsBinding
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryType
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import helpers.ToolHelper
import java.util.UUID

class OtherToolsFragment :
    BaseImportImageTextFragment<FragmentOtherToolsBinding, OtherToolsViewModel>() {

    private val viewModel: OtherToolsViewModel by viewModels(ownerProducer = { this })
    /**
     * Null when the title matches no sub-category; then no ToolHelper is built and Generate does
     * nothing.
     */
    private var subCategoryType: AssistantData.AssistantSubCategoryType? = null

    /**
     * Created only by the selectedLanguageStyleIndex observer, and Generate taps do nothing while
     * it is null.
     */
    private var toolHelper: ToolHelper? = null

    private var inputText: String = ""
    private var category: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_other_tools
    }

    override fun setupViews() {
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        val args = arguments?.let { OtherToolsFragmentArgs.fromBundle(it) }
        // With no arguments the title is empty.
        category = args?.subCategoryTitle ?: ""
        subCategoryType = AssistantSubCategoryType.fromTitle(category)

        if(subCategoryType == AssistantSubCategoryType.DREAM_INTERPRETER){
            binding.edittextInput.hint = getString(R.string.title_dream_hint)
        }

        viewModel.isGenerate.value = subCategoryType == AssistantSubCategoryType.PASSWORD_GENERATOR
        viewModel.subCategoryTitle = category

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(category)
    }

    override fun setupListeners() {
        binding.apply {
            layoutContainer.setOnClickListener { hideKeyboard() }

            btnMicro.setOnClickListener {
                if (checkInternetToExecution())
                    requestSpeech()
            }

            btnScan.setOnClickListener {
                if (checkInternetToExecution())
                    requestScan()
            }

            // Lengths are stored as 0, 1 and 2 for short, medium and long. Generate uses 1 when
            // none was chosen.
            textviewShort.setOnClickListener {
                viewModel.selectedLength.value = 0
            }

            textviewMedium.setOnClickListener {
                viewModel.selectedLength.value = 1

            }
            textviewLong.setOnClickListener {
                viewModel.selectedLength.value = 2
            }

            btnGenerate.setOnClickListener {
                if (checkInternetToExecution()) {
                    FirebaseHelper.getInstance().logEvent("password_generate_button_generate_title")

                    // The request is a PasswordGenerate whatever sub-category opened the screen,
                    // built from the stored length and the toggled character classes.
                    toolHelper?.generateByText(
                        PasswordGenerate(
                            passwordLength = viewModel.selectedLength.value ?: 1,
                            charset = buildCharset()
                        )
                    )
                }
            }
            binding.edittextInput.addTextChangedListener(
                onTextChanged = { typedText, _, _, _ ->
                    inputText = typedText.toString()
                    viewModel.isInputEmpty.set(inputText.isEmpty())
                }
            )
            // Any toggle click recomputes isInputEmpty: it is true only when all four toggles are
            // off, so an empty charset counts as empty input. Zipping with four nulls only pairs
            // each state so that all can test the second values.
            listOf(
                binding.toggleUppercase,
                binding.toggleNumbers,
                binding.toggleLowercase,
                binding.toggleSpecialChars
            ).forEach { toggleButton ->
                toggleButton.setOnClickListener {
                    viewModel.isInputEmpty.set(
                        List(4){ null }.zip(listOf(
                            binding.toggleUppercase.isChecked,
                            binding.toggleNumbers.isChecked,
                            binding.toggleLowercase.isChecked,
                            binding.toggleSpecialChars.isChecked,
                        ))
                            .all {
                            it.second == false
                        }
                    )
                }
            }

            binding.edittextInput.movementMethod = ScrollingMovementMethod.getInstance()
            // While the field can still scroll down, the parent stops intercepting, so the text
            // scrolls itself. Returning false keeps normal touch handling.
            binding.edittextInput.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN && v.canScrollVertically(1)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
        }
    }

    override fun observeViewModel() {
        viewModel.showPromptBottomSheet.observe(viewLifecycleOwner) { prompt ->
            (findNavController().previousBackStackEntry ?: findNavController().currentBackStackEntry)
                ?.let {
                    it.savedStateHandle["prompt_result"] = prompt
                    it.savedStateHandle["toolType"] = "other"
                    it.savedStateHandle["assistantType"] = subCategoryType
                    it.savedStateHandle["title"] = category
                    findNavController().navigate(R.id.promptBottomSheetDialogFragment, null)
                }
        }
        viewModel.showExclusivesDialog.observe(viewLifecycleOwner) {
            requestSubscription(fromView = "assistant_tool: $category")
        }
        // The emitted index is not read. Each emission rebuilds toolHelper for the current
        // sub-category with no custom style.
        viewModel.selectedLanguageStyleIndex.observe(viewLifecycleOwner) { index ->
            subCategoryType?.let { type ->
                toolHelper = getToolHelper(
                    fragment = this,
                    subCategoryType = type,
                    action = FirebaseHelper.getInstance()::logEvent
                )
            }
        }
    }

    override fun onScanResult(text: String) {
        if (text.isNotEmpty()) {
            binding.edittextInput.setText(text)
            // The substring caps the event name at 40 characters, which leaves this shorter name
            // unchanged.
            val param = "zz_received_text_from_scan".let { it.substring(0, minOf(40, it.length)) }
            FirebaseHelper.getInstance().firebaseAnalytics.logEvent(param, Bundle())
        }
    }

    override fun onSpeechResult(inputText: String) {
        if (inputText.isNotEmpty()) {
            binding.edittextInput.setText(inputText)
            viewModel.isShowInputHint.value = false
            // The outer check already ensured non-empty text, so this sets true.
            viewModel.isProGenerate.value = inputText.isNotEmpty()
            val param = "zz_received_text_from_speech".let { it.substring(0, minOf(40, it.length)) }
            FirebaseHelper.getInstance().firebaseAnalytics.logEvent(param, Bundle())
        }
    }

    override fun onBeforeGenerate() {
        super.onBeforeGenerate()

        // Each generation gets a fresh random conversation id.
        viewModel.convoId.value = UUID.randomUUID().toString()
    }

    /**
     * Joins the enabled classes in a fixed order (upper, lower, digits, specials) with ", "
     * between them. For example, uppercase and numbers give "A-Z, 0-9", and no toggles give an
     * empty string.
     */
    fun buildCharset(): String {
        val charsetParts = ArrayList<String>()
        if (binding.toggleUppercase.isChecked) charsetParts.add("A-Z")
        if (binding.toggleLowercase.isChecked) charsetParts.add("a-z")
        if (binding.toggleNumbers.isChecked) charsetParts.add("0-9")
        if (binding.toggleSpecialChars.isChecked) charsetParts.add("!@#\$%^&*()")
        return charsetParts.joinToString(", ")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
