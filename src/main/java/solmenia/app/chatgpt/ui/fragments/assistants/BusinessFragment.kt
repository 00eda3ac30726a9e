/*
 * Runs an assistant screen for business subcategories whose title comes from navigation arguments.
 * setupViews parses the arguments, derives the subcategory, builds a style list (a leading null,
 * then tones for the business plan or translate styles otherwise) and restores the chosen style
 * and interview option from a view model scoped to the activity. Observers and click, touch and
 * text listeners are attached by index-tagged callback objects. updateGenerateButtonState decides
 * from the subcategory title which input fields must be filled before generating. A() reads
 * translateStyleAdapter, so it needs setupViews to have created the adapter first.
 */
package solmenia.app.chatgpt.ui.fragments.assistants

import callbacks.ActionCallback

import prefs.PreferenceStore
import prefs.StyleHelper

import android.os.Bundle
import android.text.method.ScrollingMovementMethod

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.google.android.flexbox.FlexboxLayoutManager

import observers.ObserverAdapter

import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.FragmentBusinessBinding
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment

import listeners.GroupClickListener

import java.util.UUID

import kotlin.math.min

class BusinessFragment : BaseImportImageTextFragment<FragmentBusinessBinding, BusinessViewModel>() {

    /**
     * Scoped to the activity, so selections, title and flags outlive this fragment's view and are
     * shared with other fragments of the same activity that use this view model.
     */
    val viewModel: BusinessViewModel by activityViewModels()
    var styleHelper: StyleHelper? = null
    var subCategoryType: AssistantData.AssistantSubCategoryType? = null
    /**
     * Index 0 is always null and the enum values follow, so adapter positions and the stored
     * selection indices refer to this exact order.
     */
    lateinit var translateStyles: List<Any?>
    /**
     * Assigned only inside setupViews when context is non-null; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translateStyleAdapter: TranslateStyleAdapter

    override fun getLayoutId(): Int = R.layout.fragment_business

    var pendingSpeechText: String = ""
    var pendingScanText: String = ""
    var subCategoryTitle = ""
    /**
     * Each call stores a new random session id, then pushes the stored selection back into the
     * adapter, using defaultIndex when no style index is stored and -1 when no custom index is
     * stored.
     */
    override fun A() {
        super.A()
        viewModel.sessionId.k(UUID.randomUUID().toString())
        val sel = viewModel.selectedStyleIndex.value ?: defaultIndex
        val cs = viewModel.customStyleIndex.value ?: -1
        val cv = viewModel.customStyle.value
        translateStyleAdapter.setSelection(sel, cs, cv)
    }

    /**
     * Empty text is ignored; otherwise the input is filled, recording is marked stopped, and since
     * the text is non-empty the generate flag is always set to true here.
     */
    override fun onSpeechTextReceived(inputText: String) {
        if (inputText.isNotEmpty()) {
            getBinding().edittextInput.setText(inputText)
            viewModel.isRecording.k(false)
            viewModel.isGenerateEnabled.k(inputText.isNotEmpty())

            logEvent("zz_received_text_from_speech")
        }
    }

    /**
     * Unlike speech input, this leaves the recording and generate flags untouched.
     */
    override fun onScanTextReceived(text: String) {
        if (text.isNotEmpty()) {
            getBinding().edittextInput.setText(text)
            logEvent("zz_received_text_from_scan")
        }
    }

    private fun logEvent(eventName: String) {
        // Event names are cut to at most 40 characters
        val name = eventName.substring(0, min(40, eventName.length))
        // No parameters are attached; for example "zz_received_text_from_speech" has 28
        // characters, so it is logged uncut.
        val bundle = Bundle()
        ChatGPTApplication.getInstance().firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed;
     * each of the six gets its own callback index, 0 to 5.
     */
    override fun observeViewModel() {
            viewModel.title.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 0), 8))

            viewModel.showInterviewQuestion.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 1), 8))

            viewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 2), 8))

            viewModel.resultEvent.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 3), 8))

            viewModel.customStyle.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 4), 8))

            viewModel.messageEvent.observe(viewLifecycleOwner, ObserverAdapter(BusinessCallback(this, 5), 8))
        }

    override fun setupListeners() {
        getBinding().layoutContainer.setOnClickListener(BusinessClickListener(this, 0))

        getBinding().layoutOutputLanguage.setOnClickListener(
            BusinessClickListener(
                this,
                1
            )
        )

        getBinding().btnMicro.setOnClickListener(BusinessClickListener(this, 2))

        getBinding().btnScan.setOnClickListener(BusinessClickListener(this, 3))

        getBinding().btnGenerate.setOnClickListener(BusinessClickListener(this, 4))

                // One list drives both the group click listener and the shared text watcher, so
                // fields added here get both behaviours.
                val edtSpeech = listOf(
                getBinding().edittextInput,
                getBinding().edittextInputCompany,
                getBinding().edittextInputProductService,
                getBinding().edittextInputNiche,
                getBinding().edittextInputGoals,
                getBinding().edittextInputInterviewQuestion,
                getBinding().edittextInputSearchPosition,
                getBinding().edittextInputInterviewQuestionToAnswer,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTheirPainPoints,
                getBinding().edittextInputYourServices,
                getBinding().edittextInputYourAnswer,
                getBinding().edittextInputFocusPoint,
                getBinding().edittextInputPricingOptional,
                getBinding().edittextInputYourPotentialClient,
                getBinding().edittextInputTimelineOptional
            )
            // A view keeps a single click listener, so this listener is the one layoutContainer
            // has after setupListeners returns.
            getBinding().layoutContainer.setOnClickListener(GroupClickListener(3, this, edtSpeech))

            // A single watcher instance is shared by every field instead of one watcher per field.
            val inputWatcher = SharedTextWatcher(edtSpeech, this, 0)
            for (editText in edtSpeech) {
                editText.addTextChangedListener(inputWatcher)
            }

        getBinding().layoutOption.setOnClickListener(
            BusinessClickListener(
                this,
                5
            )
        )

        // Lets the multi-line input scroll its own text.
        getBinding().edittextInput.movementMethod = ScrollingMovementMethod.getInstance()

        getBinding().edittextInput.setOnTouchListener(ScrollTouchListener(0))
    }



    /**
     * Binds the layout to the view model, then resolves arguments, style list, style selection and
     * interview option, in that order, because each later step reads values set by the earlier
     * ones.
     */
    override fun setupViews() {
        getBinding().setViewModel(viewModel)
        getBinding().setLifecycleOwner(viewLifecycleOwner)

        // Rebuilds the generated args by hand: subCategoryTitle must be present and non-null or
        // IllegalArgumentException is thrown, isImprove defaults to false, and a missing bundle
        // yields null args and an empty title.
        val argsBundle = arguments
        val args = if (argsBundle != null) {
            argsBundle.classLoader = BusinessFragmentArgs::class.java.classLoader
            val __subCategoryTitle: String = if (argsBundle.containsKey("subCategoryTitle")) {
                val subCategoryTitle = argsBundle.getString("subCategoryTitle")
                if (subCategoryTitle == null) {
                    throw IllegalArgumentException("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.")
                }
                subCategoryTitle
            } else {
                throw IllegalArgumentException("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            val __isImprove: Boolean = if (argsBundle.containsKey("isImprove")) {
                argsBundle.getBoolean("isImprove")
            } else {
                false
            }
            BusinessFragmentArgs(__subCategoryTitle, __isImprove)
        } else {
            null
        }

        // Only the title is used here; isImprove is parsed but not read in this method.
        subCategoryTitle = args?.subCategoryTitle ?: ""

        subCategoryType =
            AssistantData.AssistantSubCategoryType.fromTitle(subCategoryTitle)
        // Later comparisons in updateGenerateButtonState match this stored title against
        // subcategory display names.
        viewModel.title.k(subCategoryTitle)
        (activity as? AppCompatActivity)?.supportActionBar?.title = subCategoryTitle
        context?.let { ctx ->
            // The list starts with a null entry ahead of the enum values
            translateStyles = when (subCategoryType) {
                AssistantData.AssistantSubCategoryType.BUSINESS_PLAN ->
                    listOf(null) + AssistantData.AssistantTone.entries

                else ->
                    listOf(null) + AssistantData.TranslateStyle.entries
            }
            // The last entry tells which enum list was built; for the business plan the custom
            // label is read from "custom_tone_key", otherwise from "custom_style_key".
            if (translateStyles.last() is AssistantData.AssistantTone) {
                // The shared store is created lazily on first use and reused afterwards.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(18)
                }
                val store = PreferenceStore.instance!!
                // A missing stored value falls back to "Custom", and the next line maps an empty
                // one to "Custom" as well.
                val customTone = store.read("custom_tone_key", String::class.java, "Custom") as String? ?: "Custom"
                viewModel.setCustomTitle(if (customTone.isEmpty()) "Custom" else customTone)
            } else {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(18)
                }
                val store = PreferenceStore.instance!!
                val customStyle = store.read("custom_style_key", String::class.java, "Custom") as String? ?: "Custom"
                viewModel.setCustomTitle(if (customStyle.isEmpty()) "Custom" else customStyle)
            }
        translateStyleAdapter = TranslateStyleAdapter(
            items = translateStyles,
            onItemClick = BusinessCallback(this, 6),
            onEditClick = ActionCallback(this, 14),
            onOpenDialogClick = BusinessCallback(this, 7)
        )

        val layoutManager = FlexboxLayoutManager(ctx).apply {
            B(0)
            C()
            A(2)
        }
        getBinding().recyclerTone.apply {
            this.layoutManager = layoutManager
            adapter = translateStyleAdapter
            setClipToPadding(false)
        }
            // A stored style found in the list selects that index and clears the custom index. A
            // String that is not found and is not "Custom" is treated as custom text at the last
            // index; with a 6-entry list it gives selected -1, custom 5. Any other unmatched value
            // changes nothing.
            val preselected = viewModel.selectedStyle.value

            if (preselected != null) {
                val idx = translateStyles.indexOf(preselected)

                if (idx != -1) {
                    viewModel.selectedStyleIndex.k(idx)
                    viewModel.customStyleIndex.k(-1)
                    translateStyleAdapter.setSelection(idx, -1, null)
                } else {
                    if (preselected is String && preselected != "Custom") {
                        viewModel.selectedStyleIndex.k(-1)
                        viewModel.customStyleIndex.k(translateStyles.size - 1)
                        translateStyleAdapter.setSelection(-1, translateStyles.size - 1, preselected)
                    }
                }
            } else {
                // With nothing stored, the last list entry becomes the current style; the !!
                // throws if that entry is null.
                val defaultVal = translateStyles.last()!!
                viewModel.currentStyle.k(defaultVal)
            }
        }

        // A null or empty stored option picks the first interview entry; a label with no match
        // also falls back to the first entry. The resolved label is then written back.
        val current = viewModel.interviewOption.value
        val options = AssistantData.AssistantInterview.entries.toTypedArray()
        val selectedOption: AssistantData.AssistantInterview? =
            when {
                current.isNullOrEmpty() -> options.firstOrNull()

                else -> options.firstOrNull { getOptionLabel(it) == current }
                    ?: options.firstOrNull()
            }

        if (selectedOption != null) {
            viewModel.interviewOption.k(getOptionLabel(selectedOption))
        }

        // True only when the subcategory is interviewing and the stored label equals the
        // INTERVIEWER display name; every other case resets it to false.
        if (subCategoryType == AssistantData.AssistantSubCategoryType.INTERVIEWING
            && viewModel.interviewOption.value == AssistantData.AssistantInterview.INTERVIEWER.displayName) {
            viewModel.isInterviewer.k(true)
        } else {
            viewModel.isInterviewer.k(false)
        }
    }


    private fun getOptionLabel(option: Any): String {
        return when (option) {
            is AssistantData.AssistantInterview -> option.displayName
            else -> option.toString()
        }
    }

       /**
        * With no title yet, it returns without touching the flag. Otherwise each known subcategory
        * requires its fields to be non-blank after trim, so a business plan with niche "  " stays
        * disabled; titles not listed here always enable generation.
        */
       fun updateGenerateButtonState() {
        val isEnabled = when (viewModel.title.value) {
            null -> return
            AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.displayName ->
                getBinding().edittextInputCompany.text.toString().trim().isNotEmpty() &&
                        getBinding().edittextInputProductService.text.toString().trim()
                            .isNotEmpty() &&
                        getBinding().edittextInputNiche.text.toString().trim().isNotEmpty() &&
                        getBinding().edittextInputGoals.text.toString().trim().isNotEmpty()

            AssistantData.AssistantSubCategoryType.INTERVIEWING.displayName ->
                if (viewModel.showInterviewQuestion.value == true) {
                    getBinding().edittextInputInterviewQuestion.text.toString().trim()
                        .isNotEmpty()
                } else {
                    getBinding().edittextInputSearchPosition.text.toString().trim()
                        .isNotEmpty() &&
                            getBinding().edittextInputInterviewQuestionToAnswer.text.toString()
                                .trim()
                                .isNotEmpty()
                }

            AssistantData.AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.displayName ->
                getBinding().edittextInputYourPotentialClient.text.toString().trim()
                    .isNotEmpty() &&
                        getBinding().edittextInputTheirPainPoints.text.toString().trim()
                            .isNotEmpty() &&
                        getBinding().edittextInputYourServices.text.toString().trim()
                            .isNotEmpty()

            AssistantData.AssistantSubCategoryType.MEETING_SUMMARY.displayName ->
                getBinding().edittextInput.text.toString().trim().isNotEmpty()

            else -> true
        }

        viewModel.isGenerateEnabled.k(isEnabled)
    }


    /**
     * Clears focus on every input field of the form, including those not required by the current
     * subcategory.
     */
    fun clearInputFocus() {
        val view = listOf(
            getBinding().edittextInput,
            getBinding().edittextInputCompany,
            getBinding().edittextInputProductService,
            getBinding().edittextInputNiche,
            getBinding().edittextInputGoals,
            getBinding().edittextInputInterviewQuestion,
            getBinding().edittextInputSearchPosition,
            getBinding().edittextInputInterviewQuestionToAnswer,
            getBinding().edittextInputYourPotentialClient,
            getBinding().edittextInputTheirPainPoints,
            getBinding().edittextInputYourServices,
            getBinding().edittextInputYourAnswer,
            getBinding().edittextInputFocusPoint,
            getBinding().edittextInputPricingOptional,
            getBinding().edittextInputYourPotentialClient,
            getBinding().edittextInputTimelineOptional
        )
        for (focusedView in view) {
            focusedView.clearFocus()
        }
    }


    companion object {
        /**
         * Index 0 is the leading null entry of translateStyles.
         */
        const val defaultIndex = 0
    }
}
