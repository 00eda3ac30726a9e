/*
 * A posted check loop and the frame calls share three flags. Each frame sets pending, and run
 * clears it and reposts itself. The transition ends once the animation has finished or a whole
 * post cycle passes with no frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

// Wraps an animation and ends the child's view transition on the parent once the animation has finished.
public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean finished;
    public boolean removed;
    /**
     * Set by every frame and cleared by run; if it is still false on the next run, no frame came
     * in between.
     */
    public boolean pending = true;
    public final ViewGroup parent;
    public final View child;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.finished) {
            // After finishing, frames keep returning true until run has ended the transition.
            return !this.removed;
        }
        if (!super.getTransformation(j, transformation)) {
            this.finished = true;
            // Hands this to PreDrawRunner.add for the parent, so that run sees finished set and
            // ends the transition.
            PreDrawRunner.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.finished || !this.pending) {
            this.parent.endViewTransition(this.child);
            this.removed = true;
            return;
        }
        this.pending = false;
        this.parent.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pending = true;
        if (this.finished) {
            return !this.removed;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.finished = true;
            PreDrawRunner.add(this.parent, this);
        }
        return true;
    }
}
