/*
 * Plays an AnimationDrawable's frames by having an ObjectAnimator drive its "currentIndex"
 * property, from the first frame to the last, or from the last to the first when z is set. A
 * FrameTimeInterpolator is filled with each frame's duration, and their sum becomes the animator's
 * duration, so the timing follows the drawable's own frame lengths. start, stop and reverse all
 * delegate to that single animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationDrawableAnimator extends DrawableTransition {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public AnimationDrawableAnimator(AnimationDrawable animationDrawable, boolean z, boolean z2) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // Start and end indices swap when z is set. With 4 frames, a reversed run goes from index
        // 3 to 0; otherwise it goes from 0 to 3.
        int i = z ? numberOfFrames - 1 : 0;
        int i2 = z ? 0 : numberOfFrames - 1;
        FrameTimeInterpolator interpolator = new FrameTimeInterpolator();
        int numberOfFrames2 = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = numberOfFrames2;
        int[] iArr = interpolator.frameTimes;
        // A new array is allocated only when none exists or the existing one is shorter than the
        // frame count.
        if (iArr == null || iArr.length < numberOfFrames2) {
            interpolator.frameTimes = new int[numberOfFrames2];
        }
        int[] iArr2 = interpolator.frameTimes;
        int i3 = 0;
        for (int i4 = 0; i4 < numberOfFrames2; i4++) {
            // frames are read back to front when reversed
            int duration = animationDrawable.getDuration(z ? numberOfFrames2 - i4 - 1 : i4);
            iArr2[i4] = duration;
            i3 += duration;
        }
        // The total is the sum of all frame durations. For example, frames of 100, 50 and 50 ms
        // give a 200 ms animator.
        interpolator.totalDuration = i3;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", i, i2);
        // With auto-cancel on, starting this animator cancels any other running ObjectAnimator
        // that has the same target and property.
        ofInt.setAutoCancel(true);
        ofInt.setDuration(interpolator.totalDuration);
        ofInt.setInterpolator(interpolator);
        this.reversible = z2;
        this.animator = ofInt;
    }

    @Override // unnamed.DrawableTransition
    public final boolean canReverse() {
        return this.reversible;
    }

    @Override // unnamed.DrawableTransition
    public final void reverse() {
        this.animator.reverse();
    }

    @Override // unnamed.DrawableTransition
    public final void start() {
        this.animator.start();
    }

    @Override // unnamed.DrawableTransition
    public final void stop() {
        this.animator.cancel();
    }
}
