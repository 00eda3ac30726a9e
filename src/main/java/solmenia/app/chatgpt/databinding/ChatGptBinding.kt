/*
 * Binds the LiveData values of an InputNewFeatureViewModel to the views of one input screen and
 * repaints only the parts that changed, tracked in a 64-bit dirty mask. Observer callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes that mask and clears it, reads each LiveData whose bit is set and
 * registers it again under the same local field id. It then writes visibility, text, enabled
 * state, input type and backgrounds to the views. Bits 0 through 17 stand for the eighteen
 * observed fields, bit 18 for a new view model and bit 19 for a full refresh, and every view write
 * is gated by a mask that includes bit 19.
 */
package solmenia.app.chatgpt.databinding

import textbinding.TextBindingAdapter
import app.newfeature.input.InputNewFeatureViewModel
import util.ViewBindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import solmenia.app.chatgpt.R

/**
 * The superclass holds the named view fields, such as buttons, edit texts and text views, and
 * receives them from the binding array. The mboundView fields keep the other views this class
 * writes directly, each named after its slot in that array.
 */
class ChatGptBinding : InputNewFeatureBinding
{

    companion object
    {

        // There are no included layouts, so mapBindings receives null for them.
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps layout view ids to slots 21 through 28 of the 29-slot binding array that the
        // constructor reads. For example, R.id.edittext_search lands in slot 27 and is cast there
        // to EditText.
        private val sViewsWithIds: SparseIntArray?
        init
        {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.btn_stop_speech, 21)
            sViewsWithIds.put(R.id.btn_stop_voice, 22)
            sViewsWithIds.put(R.id.container_input_action_buttons, 23)
            sViewsWithIds.put(R.id.btn_paste, 24)
            sViewsWithIds.put(R.id.btn_search, 25)
            sViewsWithIds.put(R.id.btn_submit_info, 26)
            sViewsWithIds.put(R.id.edittext_search, 27)
            sViewsWithIds.put(R.id.bottom_line, 28)
        }

    }

    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    private val mboundView13: TextView
    private val mboundView14: ImageView
    private val mboundView15: LinearLayout
    private val mboundView16: RelativeLayout
    private val mboundView19: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: RelativeLayout
    private val mboundView5: ImageView
    private val mboundView9: RelativeLayout
    // Starts with every bit set, so hasPendingBindings reports true before the constructor reaches
    // invalidateAll. After that, bit n for n from 0 to 17 means LiveData field n changed, 0x40000
    // means a new view model and 0x80000 means rebind everything. Every read and write of it
    // happens inside synchronized(this).
    private var mDirtyFlags: Long = -1

    // mapBindings walks the root view into a 29-slot array, finding the views listed in
    // sViewsWithIds by their id, and hands the array to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds))

    // Casts array slots into the superclass view fields. The 18 passed on matches the local field
    // ids 0 through 17 that onFieldChange handles. Each slot cast here must hold a view of the
    // named type, or the cast throws during construction.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 18, bindings[12] as Button, bindings[10] as ImageButton, bindings[17] as ImageButton,
        bindings[7] as ImageButton, bindings[6] as ImageButton, bindings[20] as AppCompatButton,
        bindings[8] as EditText, bindings[27] as EditText, bindings[25] as ImageView, bindings[26] as ImageView,
        bindings[24] as LinearLayout, bindings[28] as LinearLayout, bindings[21] as LinearLayout,
        bindings[22] as LinearLayout, bindings[18] as LinearLayout, bindings[23] as LinearLayout,
        bindings[11] as TextView
    )
    {
        // Once the array is built, each bound view's tag is set back to null, so the tags that the
        // layout used for mapping do not stay on the views.
        btnAddFile.setTag(null)
        btnClearFile.setTag(null)
        btnClearQuestion.setTag(null)
        btnClearUrl.setTag(null)
        btnPasteUrl.setTag(null)
        buttonAction.setTag(null)
        edittextInput.setTag(null)
        layoutOutputLanguage.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ImageView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as RelativeLayout
        mboundView16.setTag(null)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as RelativeLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView9 = bindings[9] as RelativeLayout
        mboundView9.setTag(null)
        textviewFileName.setTag(null)
        // Attaches this binding to the root view before invalidateAll schedules the first pass.
        setRootTag(root)
        invalidateAll()
    }

    // Reports true while any dirty bit is set, including the initial all-ones value.
    override fun hasPendingBindings(): Boolean
    {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Overwrites the mask instead of or-ing into it, because bit 19 alone is enough. Every write
    // mask in executeBindings contains 0x80000, so all LiveData are read again. The static colour
    // setup, gated by 0x80000 only, runs from here. Example: after this call the mask is 0x80000,
    // and 0x80000 and 0xc0400 is nonzero, so the file-name views refresh as well.
    override fun invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 524288L
        }
        requestRebind()
    }

    // Accepts only variable id 26, which must be an InputNewFeatureViewModel or null, or the cast
    // throws. Any other id returns false so the caller knows this layout has no such variable.
    override fun setVariable(variableId: Int, value: Any?): Boolean
    {
        var variableSet = true
        when (variableId) {
            26 -> {
                setViewModel(value as InputNewFeatureViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    // Bit 0x40000 makes the next pass read every LiveData from the new view model and move the
    // registrations over to it. It leaves the static backgrounds alone because they are gated by
    // bit 19 only. The same id 26 that setVariable accepts is reported before the rebind request.
    override fun setViewModel(vm: InputNewFeatureViewModel?)
    {
        mViewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x000000000004_0000L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    // Called when a registered LiveData changes. localFieldId is the same number that
    // executeBindings passed to updateLiveDataRegistration, and each handler sets bit 1 shl
    // localFieldId; for example, id 10 (fileNamePDF) sets 0x400. An unknown id returns false.
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean
    {
        return when (localFieldId) {
            0 -> onChangeViewModelHideInputView(value as LiveData<*>?, fieldId)
            1 -> onChangeViewModelInputTypeURL(value as LiveData<*>?, fieldId)
            2 -> onChangeViewModelEnableActionButton(value as LiveData<*>?, fieldId)
            3 -> onChangeViewModelHideClearQuestionButton(value as LiveData<*>?, fieldId)
            4 -> onChangeViewModelHideChooseFileView(value as LiveData<*>?, fieldId)
            5 -> onChangeViewModelHideQuestionView(value as LiveData<*>?, fieldId)
            6 -> onChangeViewModelSubtitleInput(value as LiveData<*>?, fieldId)
            7 -> onChangeViewModelHideIconSearch(value as LiveData<*>?, fieldId)
            8 -> onChangeViewModelHideClearURLButton(value as LiveData<*>?, fieldId)
            9 -> onChangeViewModelHideClearFileButton(value as LiveData<*>?, fieldId)
            10 -> onChangeViewModelFileNamePDF(value as LiveData<*>?, fieldId)
            11 -> onChangeViewModelInvalidInput(value as LiveData<*>?, fieldId)
            12 -> onChangeViewModelTitleInput(value as LiveData<*>?, fieldId)
            13 -> onChangeViewModelHideInvalidURL(value as LiveData<*>?, fieldId)
            14 -> onChangeViewModelHidePasteURLButton(value as LiveData<*>?, fieldId)
            15 -> onChangeViewModelOutputLanguage(value as LiveData<*>?, fieldId)
            16 -> onChangeViewModelTitleActionButton(value as LiveData<*>?, fieldId)
            17 -> onChangeViewModelHintInput(value as LiveData<*>?, fieldId)
            else -> false
        }
    }

    // Sets bit 2 for enableActionButton. Only fieldId 0 marks the bit; any other fieldId returns
    // false and leaves the mask unchanged. Every handler below follows this same rule with its own
    // bit.
    private fun onChangeViewModelEnableActionButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    // Sets bit 10 (0x400). In executeBindings this one field drives both the file-name text and
    // the add-file button's visibility.
    private fun onChangeViewModelFileNamePDF(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideChooseFileView(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideClearFileButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideClearQuestionButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideClearURLButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideIconSearch(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    // Sets bit 0 (1L), the lowest bit, which pairs with local field id 0 and the mask 0xc0001.
    private fun onChangeViewModelHideInputView(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideInvalidURL(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHidePasteURLButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideQuestionView(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    // Sets bit 17 (0x20000). The hint is gated by 0xe0000, which is this bit together with bits 18
    // and 19.
    private fun onChangeViewModelHintInput(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelInputTypeURL(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelInvalidInput(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOutputLanguage(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSubtitleInput(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    // Sets bit 16 (0x10000), which the action-button title mask 0xd0000 combines with bits 18 and
    // 19.
    private fun onChangeViewModelTitleActionButton(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitleInput(liveData: LiveData<*>?, fieldId: Int): Boolean
    {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    // Takes a snapshot of the mask and zeroes it under the lock. Changes that arrive while binding
    // runs then set fresh bits for the next pass instead of being lost. All values are computed
    // first, and the views are written afterwards, each under its own mask.
    public override fun executeBindings()
    {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The view model is read once, so every value in this pass comes from the same object.
        // With a null view model every LiveData is null, which leaves booleans false and strings
        // null.
        val viewModel = mViewModel
        var hintInput: String? = null
        var inputTypeURL: Boolean
        var actionButtonAlpha: Float
        var clearQuestionVisibility: Int
        var addFileVisibility: Int
        var fileNamePDF: String?
        var pasteUrlVisibility: Int
        var searchIconVisibility: Int
        var invalidInput: String?
        var titleInput: String?
        var invalidUrlVisibility: Int
        var inputViewVisibility: Int
        var clearUrlVisibility: Int
        var outputLanguage: String?
        var clearFileVisibility: Int
        var titleActionButton: String?
        var chooseFileVisibility: Int
        var enableActionButton: Boolean
        var subtitleInput: String?
        var questionViewVisibility: Int
        // 0xfffff covers bits 0 through 19. If none of them is set, every value takes its default,
        // and because each write mask lies within 0xfffff, no view is touched.
        if ((0xfffffL and dirtyFlags) != 0L) {
            // Each field's mask is its own bit plus 0xc0000. For example, 0xc0001 is bit 0
            // (hideInputView) with bits 18 and 19, so a new view model or a full refresh also
            // reads it again.
            val inputViewFlags = dirtyFlags and 0xc0001L
            if (inputViewFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideInputView
                // Registers local field 0 on this LiveData again, so its later changes reach
                // onFieldChange with id 0. After setViewModel this moves the registration to the
                // new view model's LiveData.
                updateLiveDataRegistration(0, liveData)
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the view visible.
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (inputViewFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 536870912L else 268435456L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so hidden true removes the view from the
                // layout.
                inputViewVisibility = if (hidden) 8 else 0
            } else {
                inputViewVisibility = 0
            }
            if ((dirtyFlags and 0xc0002L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.inputTypeURL
                updateLiveDataRegistration(1, liveData)
                inputTypeURL = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
            } else {
                inputTypeURL = false
            }
            val actionButtonFlags = dirtyFlags and 0xc0004L
            if (actionButtonFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.enableActionButton
                updateLiveDataRegistration(2, liveData)
                enableActionButton = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (actionButtonFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (enableActionButton) 2748779069440L else 1374389534720L)
                }
                // Enabled gives full opacity and disabled gives 0.2. The 0.0 default in the else
                // branch never reaches the view, because the alpha write uses the same mask
                // 0xc0004.
                actionButtonAlpha = if (enableActionButton) 1.0f else 0.2f
            } else {
                enableActionButton = false
                actionButtonAlpha = 0.0f
            }
            val clearQuestionFlags = dirtyFlags and 0xc0008L
            if (clearQuestionFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideClearQuestionButton
                updateLiveDataRegistration(3, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (clearQuestionFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 134217728L else 67108864L)
                }
                clearQuestionVisibility = if (hidden) 8 else 0
            } else {
                clearQuestionVisibility = 0
            }
            val chooseFileFlags = dirtyFlags and 0xc0010L
            if (chooseFileFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideChooseFileView
                updateLiveDataRegistration(4, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (chooseFileFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 2097152L else 1048576L)
                }
                chooseFileVisibility = if (hidden) 8 else 0
            } else {
                chooseFileVisibility = 0
            }
            val questionViewFlags = dirtyFlags and 0xc0020L
            if (questionViewFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideQuestionView
                updateLiveDataRegistration(5, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (questionViewFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 2147483648L else 1073741824L)
                }
                questionViewVisibility = if (hidden) 8 else 0
            } else {
                questionViewVisibility = 0
            }
            if ((dirtyFlags and 0xc0040L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.subtitleInput
                updateLiveDataRegistration(6, liveData)
                // String fields are cast without unboxing, so a null LiveData or a null value
                // becomes null text.
                subtitleInput = if (liveData != null) liveData.value as String? else null
            } else {
                subtitleInput = null
            }
            val searchIconFlags = dirtyFlags and 0xc0080L
            if (searchIconFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideIconSearch
                updateLiveDataRegistration(7, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (searchIconFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 137438953472L else 68719476736L)
                }
                searchIconVisibility = if (hidden) 8 else 0
            } else {
                searchIconVisibility = 0
            }
            val clearUrlFlags = dirtyFlags and 0xc0100L
            if (clearUrlFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideClearURLButton
                updateLiveDataRegistration(8, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (clearUrlFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 8589934592L else 4294967296L)
                }
                clearUrlVisibility = if (hidden) 8 else 0
            } else {
                clearUrlVisibility = 0
            }
            val clearFileFlags = dirtyFlags and 0xc0200L
            if (clearFileFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideClearFileButton
                updateLiveDataRegistration(9, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (clearFileFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 34359738368L else 17179869184L)
                }
                clearFileVisibility = if (hidden) 8 else 0
            } else {
                clearFileVisibility = 0
            }
            val fileNameFlags = dirtyFlags and 0xc0400L
            if (fileNameFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.fileNamePDF
                updateLiveDataRegistration(10, liveData)
                // Only null counts as no file, so an empty string still hides the add-file button
                // through addFileVisibility 8.
                fileNamePDF = if (liveData != null) liveData.value as String? else null
                // The add-file button is hidden once a file name is present
                val hasFileName = fileNamePDF != null
                if (fileNameFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasFileName) 8796093022208L else 4398046511104L)
                }
                addFileVisibility = if (hasFileName) 8 else 0
            } else {
                fileNamePDF = null
                addFileVisibility = 0
            }
            if ((dirtyFlags and 0xc0800L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.invalidInput
                updateLiveDataRegistration(11, liveData)
                invalidInput = if (liveData != null) liveData.value as String? else null
            } else {
                invalidInput = null
            }
            if ((dirtyFlags and 0xc1000L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.titleInput
                updateLiveDataRegistration(12, liveData)
                titleInput = if (liveData != null) liveData.value as String? else null
            } else {
                titleInput = null
            }
            val invalidUrlFlags = dirtyFlags and 0xc2000L
            if (invalidUrlFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hideInvalidURL
                updateLiveDataRegistration(13, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (invalidUrlFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 8388608L else 4194304L)
                }
                invalidUrlVisibility = if (hidden) 8 else 0
            } else {
                invalidUrlVisibility = 0
            }
            val pasteUrlFlags = dirtyFlags and 0xc4000L
            if (pasteUrlFlags != 0L) {
                val liveData: LiveData<*>? = viewModel?.hidePasteURLButton
                updateLiveDataRegistration(14, liveData)
                val hidden = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (pasteUrlFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hidden) 33554432L else 16777216L)
                }
                pasteUrlVisibility = if (hidden) 8 else 0
            } else {
                pasteUrlVisibility = 0
            }
            if ((dirtyFlags and 0xc8000L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.outputLanguage
                updateLiveDataRegistration(15, liveData)
                outputLanguage = if (liveData != null) liveData.value as String? else null
            } else {
                outputLanguage = null
            }
            // Mask 0xd0000 is bit 16 with bits 18 and 19. The hint block below uses 0xe0000, which
            // is bit 17 with the same two bits.
            if ((dirtyFlags and 0xd0000L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.titleActionButton
                updateLiveDataRegistration(16, liveData)
                titleActionButton = if (liveData != null) liveData.value as String? else null
            } else {
                titleActionButton = null
            }
            // If this block is skipped, or the LiveData is null, hintInput keeps its initial null.
            if ((dirtyFlags and 0xe0000L) != 0L) {
                val liveData: LiveData<*>? = viewModel?.hintInput
                updateLiveDataRegistration(17, liveData)
                if (liveData != null) {
                    hintInput = liveData.value as String?
                }
            }
        } else {
            hintInput = null
            subtitleInput = null
            titleActionButton = null
            fileNamePDF = null
            outputLanguage = null
            titleInput = null
            invalidInput = null
            pasteUrlVisibility = 0
            clearFileVisibility = 0
            clearUrlVisibility = 0
            enableActionButton = false
            actionButtonAlpha = 0.0f
            addFileVisibility = 0
            inputTypeURL = false
            clearQuestionVisibility = 0
            questionViewVisibility = 0
            chooseFileVisibility = 0
            searchIconVisibility = 0
            inputViewVisibility = 0
            invalidUrlVisibility = 0
        }
        // From here each view is written under the same mask that computed its value. A view
        // therefore changes only when its source field, the view model or a full refresh is dirty.
        if ((dirtyFlags and 0xc0400L) != 0L) {
            btnAddFile.visibility = addFileVisibility
            TextBindingAdapter.setText(textviewFileName, fileNamePDF)
        }
        if ((dirtyFlags and 0xc0200L) != 0L) {
            btnClearFile.visibility = clearFileVisibility
        }
        if ((dirtyFlags and 0xc0008L) != 0L) {
            btnClearQuestion.visibility = clearQuestionVisibility
        }
        if ((dirtyFlags and 0xc0100L) != 0L) {
            btnClearUrl.visibility = clearUrlVisibility
        }
        if ((0xc4000L and dirtyFlags) != 0L) {
            btnPasteUrl.visibility = pasteUrlVisibility
        }
        if ((0xd0000L and dirtyFlags) != 0L) {
            TextBindingAdapter.setText(buttonAction, titleActionButton)
        }
        // The mask here holds bit 19 alone, and only invalidateAll sets that bit. These colours
        // and rounded backgrounds are applied on the first pass and on full refreshes, but not
        // when only the view model changes. Each colour is looked up per view through
        // getColorFromResource.
        if ((0x80000L and dirtyFlags) != 0L) {
            buttonAction.setTextColor(ViewDataBinding.getColorFromResource(buttonAction, 2131034996))
            ViewBindingAdapters.setRoundedBackground(
                buttonAction, ViewDataBinding.getColorFromResource(buttonAction, 2131034144), 16.0f, 0, 0.0f
            )
            ViewBindingAdapters.setRoundedBackground(
                layoutOutputLanguage, ViewDataBinding.getColorFromResource(layoutOutputLanguage, 2131034170), 12.0f,
                0, 0.0f
            )
            ViewBindingAdapters.setRoundedBackground(
                mboundView1, ViewDataBinding.getColorFromResource(mboundView1, 2131034170), 12.0f, 0, 0.0f
            )
            ViewBindingAdapters.setRoundedBackground(
                mboundView15, ViewDataBinding.getColorFromResource(mboundView15, 2131034170), 12.0f, 0, 0.0f
            )
            // These three containers also pass a second colour and 1.0 as the last two arguments,
            // where the calls above pass 0 and 0.0.
            ViewBindingAdapters.setRoundedBackground(
                mboundView16, ViewDataBinding.getColorFromResource(mboundView16, 2131034167), 12.0f,
                ViewDataBinding.getColorFromResource(mboundView16, 2131034188), 1.0f
            )
            ViewBindingAdapters.setRoundedBackground(
                mboundView4, ViewDataBinding.getColorFromResource(mboundView4, 2131034167), 12.0f,
                ViewDataBinding.getColorFromResource(mboundView4, 2131034188), 1.0f
            )
            ViewBindingAdapters.setRoundedBackground(
                mboundView9, ViewDataBinding.getColorFromResource(mboundView9, 2131034167), 12.0f,
                ViewDataBinding.getColorFromResource(mboundView9, 2131034188), 1.0f
            )
        }
        // isEnabled and isClickable both follow enableActionButton. Alpha is set only when the
        // build SDK is 11 or higher.
        if ((dirtyFlags and 0xc0004L) != 0L) {
            buttonAction.isEnabled = enableActionButton
            buttonAction.isClickable = enableActionButton
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                buttonAction.alpha = actionButtonAlpha
            }
        }
        if ((0xe0000L and dirtyFlags) != 0L) {
            edittextInput.hint = hintInput
        }
        // 0x40d0 is 0x4000 or 0xd0. Clearing it removes whichever set the previous pass applied
        // and keeps every other bit of the view's current input type.
        if ((dirtyFlags and 0xc0002L) != 0L) {
            // The input type is read from the view, both flag sets are cleared, and one is or'ed in.
            val editText: TextView = edittextInput
            // Sets either the URL-style input flags or the plain text flags on the current input type
            editText.inputType = (editText.inputType and 0x40d0.inv()) or (if (inputTypeURL) 0xd0 else 0x4000)
        }
        if ((dirtyFlags and 0xc0040L) != 0L) {
            TextBindingAdapter.setText(mboundView13, subtitleInput)
        }
        // One value, hideQuestionView, sets the visibility of both slot 14 and slot 15.
        if ((dirtyFlags and 0xc0020L) != 0L) {
            mboundView14.visibility = questionViewVisibility
            mboundView15.visibility = questionViewVisibility
        }
        if ((0xc8000L and dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mboundView19, outputLanguage)
        }
        if ((dirtyFlags and 0xc1000L) != 0L) {
            TextBindingAdapter.setText(mboundView2, titleInput)
        }
        // mboundView3 takes its text from invalidInput and its visibility from hideInvalidURL,
        // under separate masks, so either one can change without the other.
        if ((dirtyFlags and 0xc0800L) != 0L) {
            TextBindingAdapter.setText(mboundView3, invalidInput)
        }
        if ((dirtyFlags and 0xc2000L) != 0L) {
            mboundView3.visibility = invalidUrlVisibility
        }
        // Slot 4 is the input container, shown or removed according to hideInputView.
        if ((dirtyFlags and 0xc0001L) != 0L) {
            mboundView4.visibility = inputViewVisibility
        }
        if ((dirtyFlags and 0xc0080L) != 0L) {
            mboundView5.visibility = searchIconVisibility
        }
        // Slot 9 follows hideChooseFileView; it is one of the three containers that received a
        // second colour in the full-refresh block.
        if ((dirtyFlags and 0xc0010L) != 0L) {
            mboundView9.visibility = chooseFileVisibility
        }
    }

}
