/*
 * Binds one question row, styling its text against the prompt it was asked from. setPrompt and
 * setQuestion each set a dirty bit (0x1, 0x2) and request a rebind; invalidateAll sets 0x4.
 * executeBindings rebuilds the whole styled text whenever any of the three bits is set. It picks
 * one of three layouts: a shortened prompt then the remainder, the full prompt then the remainder,
 * or the question alone in its own colour.
 */
package solmenia.app.chatgpt.databinding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import colors.ContextColorCompat
import solmenia.app.chatgpt.BR

/**
 * mapBindings fills four slots. The root layout and textviewQuestion are found by tag; slots 2 and
 * 3 are found by the ids in sViewsWithIds.
 */
class PromptQuestionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    Bbindings: Array<Any?>
) : PromptQuestionBindingBase(
    bindingComponent, view, 0,
    Bbindings[3] as ImageButton, Bbindings[2] as ImageView, Bbindings[1] as TextView
) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(solmenia.app.chatgpt.R.id.text_question, 2)
            sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_remove, 3)
        }
    }

    /**
     * Clears the binding tags on the root and text view, tags the root with this binding, then
     * queues the first full bind.
     */
    init {
        this.mboundView0 = Bbindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.textviewQuestion.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds))

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which the 0x7 mask in executeBindings matches, so
            // the first pass always builds the text.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a generated variable id to its setter. An unknown id returns false; a non-String
     * value fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.prompt == variableId) {
            setPrompt(variable as String?)
        }
        else if (BR.question == variableId) {
            setQuestion(variable as String?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Both setters store the value, OR in their bit under the lock, notify observers, then
     * schedule a rebind.
     */
    override fun setPrompt(Prompt: String?) {
        this.mPrompt = Prompt
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.prompt)
        super.requestRebind()
    }
    override fun setQuestion(Question: String?) {
        this.mQuestion = Question
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.question)
        super.requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, so a setter called during binding marks a bit for
     * the next pass.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val Prompt = mPrompt
        val Question = mQuestion

        // Both values must be non-null whenever this runs, including the first pass from
        // invalidateAll, because of the !! below.
        if ((mDirtyFlags and 0x7L) != 0L) {
            val textviewQuestion = this.textviewQuestion
            val questionText = Question!!
            val promptText = Prompt!!
            val spannableLength = SpannableStringBuilder()
            // Words are counted by splitting the trimmed prompt on single spaces, so repeated
            // spaces add empty words. An empty prompt gives one word.
            val promptWords = promptText.trim().split(" ")

            // The prefix test is case-sensitive. Example: prompt "write a short poem about" (5
            // words) and question "write a short poem about rain" give "... about" followed by "
            // rain".
            if (promptWords.size >= 5 &&
                questionText.startsWith(promptText, false)
            )   {
                // A long prompt is shown shortened to an ellipsis and its last word
                val boldSpan = StyleSpan(1)
                val startIndex = spannableLength.length
                val textColor = ForegroundColorSpan(ContextColorCompat.getColor(textviewQuestion.context, 2131034999))
                val starts = spannableLength.length
                spannableLength.append("..." + " " +
                    promptWords.last()
                )
                // The ellipsis and the last word get the first colour and the style span. The text
                // after the prompt gets the second colour.
                spannableLength.setSpan(textColor, starts, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableLength.setSpan(boldSpan, startIndex, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val textColor_ = ForegroundColorSpan(ContextColorCompat.getColor(textviewQuestion.context, 2131035000))
                val starts_ = spannableLength.length
                spannableLength.append(
                    questionText.removePrefix(promptText)
                )
                spannableLength.setSpan(textColor_, starts_, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else {
                // With fewer than five words but still a prefix, the whole prompt is styled as in
                // the long case and the remainder follows. An empty prompt lands here: it leaves
                // empty spans and then the full question.
                if (questionText.startsWith(promptText, false)) {
                    val startQuestion = StyleSpan(1)
                    val questionLength = spannableLength.length
                    val textPResID = ForegroundColorSpan(ContextColorCompat.getColor(textviewQuestion.context, 2131034999))
                    val promptLength = spannableLength.length
                    spannableLength.append(promptText)
                    spannableLength.setSpan(textPResID, promptLength, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableLength.setSpan(startQuestion, questionLength, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val textColor_ = ForegroundColorSpan(ContextColorCompat.getColor(textviewQuestion.context, 2131035000))
                    val starts_ = spannableLength.length
                    spannableLength.append(
                        questionText.removePrefix(promptText)
                    )
                    spannableLength.setSpan(textColor_, starts_, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                else {
                    // When the question does not start with the prompt, the whole question gets a
                    // third colour and no style span.
                    val questionTextStyle = ForegroundColorSpan(ContextColorCompat.getColor(textviewQuestion.context, 2131035001))
                    val textLength = spannableLength.length
                    spannableLength.append(questionText)
                    spannableLength.setSpan(questionTextStyle, textLength, spannableLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // The builder starts empty on every pass, so the view always receives freshly built
            // text and spans.
            textviewQuestion.text = spannableLength
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
