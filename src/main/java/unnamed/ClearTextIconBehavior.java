/*
 * Shows a clear-text end icon only while the attached EditText or the icon itself has focus and
 * the text is non-empty. initialize must run before setUp or onSuffixVisibilityChanged, because
 * animateIconVisibility uses the animators it builds. Showing plays a fade together with a scale
 * from 0.8 to 1, and hiding plays a fade alone. The click listener and one shared focus listener
 * are handed to the host through the getter methods. Durations and easings are resolved from theme
 * attributes in the layout's context, with fixed defaults.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import solmenia.ai.chatbot.chatgpt.R;

public final class ClearTextIconBehavior extends EndIconBehavior {
    public EditText editText;
    public AnimatorSet iconInAnim;
    public ValueAnimator iconOutAnim;
    public final ClickHandler clickListener = new ClickHandler(this, 0);
    /**
     * The same focus listener instance is returned both for the EditText and for the icon view.
     */
    public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(this, 1);
    public final int shortDuration;
    public final int mediumDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextIconBehavior(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // 100 and 150 are the default values passed to the resolver for the two durations.
        this.shortDuration = MotionResolver.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.mediumDuration = MotionResolver.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = MotionResolver.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = MotionResolver.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override // unnamed.EndIconBehavior
    public final void setUp() {
        // When the layout has suffix text, visibility is left to onSuffixVisibilityChanged, so
        // setUp does nothing.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIconVisibility(shouldShowEndIcon());
    }

    @Override // unnamed.EndIconBehavior
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // unnamed.EndIconBehavior
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.EndIconBehavior
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the initial visibility directly, without animating.
        this.iconHost.setEndIconVisible(shouldShowEndIcon());
    }

    @Override // unnamed.EndIconBehavior
    public final void onSuffixVisibilityChanged(boolean z) {
        // Only layouts that have suffix text follow the suffix visibility here.
        if (endLayout.suffixText == null) {
            return;
        }
        animateIconVisibility(z);
    }

    @Override // unnamed.EndIconBehavior
    public final void initialize() {
        // The show animation scales from 0.8 to 1 with emphasized easing over mediumDuration,
        // together with a linear fade from 0 to 1 over shortDuration. The set ends once both have
        // ended.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration(this.mediumDuration);
        scaleAnimator.addUpdateListener(new IconUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator linearInterpolator = this.linearInterpolator;
        fadeInAnimator.setInterpolator(linearInterpolator);
        int shortDuration = this.shortDuration;
        fadeInAnimator.setDuration(shortDuration);
        fadeInAnimator.addUpdateListener(new IconUpdateListener(this, 0));
        (this.iconInAnim = new AnimatorSet()).playTogether(scaleAnimator, fadeInAnimator);
        this.iconInAnim.addListener(new IconAnimatorListener(this, 0));
        // The hide animation is only a linear fade from 1 to 0 over shortDuration, with no scale.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(shortDuration);
        fadeOutAnimator.addUpdateListener(new IconUpdateListener(this, 0));
        this.iconOutAnim = fadeOutAnimator;
        fadeOutAnimator.addListener(new IconAnimatorListener(this, 1));
    }

    @Override // unnamed.EndIconBehavior
    public final void tearDown() {
        View editText = this.editText;
        if (editText != null) {
            // The work is posted to the EditText's message queue, so it runs later on that view's
            // thread rather than inside tearDown.
            editText.post(new DeferredTask(this, 12));
        }
    }

    public final void animateIconVisibility(boolean z) {
        // skip the animation when the icon already has the requested visibility
        boolean skipAnimation = endLayout.isEndIconVisible() == z;
        // A show request is ignored while the show animation is already running. Calling start and
        // then end at once jumps straight to the final values.
        if (z && !this.iconInAnim.isRunning()) {
            this.iconOutAnim.cancel();
            this.iconInAnim.start();
            if (skipAnimation) {
                this.iconInAnim.end();
            }
        } else if (!z) {
            this.iconInAnim.cancel();
            this.iconOutAnim.start();
            if (skipAnimation) {
                this.iconOutAnim.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        View editText = this.editText;
        // Returns false when no EditText is attached. A focused field with empty text also returns
        // false.
        return editText != null && (editText.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
