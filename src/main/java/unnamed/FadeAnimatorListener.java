/*
 * Finishes a fade on an sj1 when its animation ends, and skips that step when the run was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final sj1 view;
    public boolean cancelled = false;

    public FadeAnimatorListener(sj1 fadeView) {
        this.view = fadeView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // A cancelled Animator also reports an end, so the flag swallows that one end and is reset
        // for the next run.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        sj1 fadeView = this.view;
        // If the animation ends at 0.0, A is set to 0 and i(0) is called. Any other final value
        // sets A to 2 and invalidates s.
        if (((Float) fadeView.z.getAnimatedValue()).floatValue() == 0.0f) {
            fadeView.A = 0;
            fadeView.i(0);
        } else {
            fadeView.A = 2;
            fadeView.s.invalidate();
        }
    }
}
