/*
 * Deferred task that applies one float to a FrameAnimationDrawable, chosen by mode: 0 sets the
 * maximum frame, 1 the minimum frame and any other value the progress. The two frame modes need
 * the drawable's composition; without one they queue an equal task in pendingTasks.
 */
package unnamed;

public final class ValueUpdateTask implements Task2 {
    public final int mode;
    public final FrameAnimationDrawable target;
    public final float value;

    public ValueUpdateTask(FrameAnimationDrawable drawable, float f, int i) {
        this.mode = i;
        this.target = drawable;
        this.value = f;
    }

    @Override
    public final void run() {
        int i = this.mode;
        float f = this.value;
        FrameAnimationDrawable drawable = this.target;
        switch (i) {
            case 0:
                AnimationComposition composition = drawable.composition;
                if (composition == null) {
                    // No composition yet: retry once it is set
                    drawable.pendingTasks.add(new ValueUpdateTask(drawable, f, 0));
                    return;
                }
                FrameValueAnimator animator = drawable.animator;
                // Keeps the animator's current minimum and sets the maximum to NumberUtils.lerp of
                // the composition's start and end frames by value.
                animator.setMinAndMaxFrames(animator.minFrame, NumberUtils.lerp(composition.startFrame, composition.endFrame, f));
                return;
            case 1:
                AnimationComposition currentComposition = drawable.composition;
                if (currentComposition == null) {
                    // Queued with mode 1, so the later run sets the minimum frame, not the
                    // maximum.
                    drawable.pendingTasks.add(new ValueUpdateTask(drawable, f, 1));
                    return;
                } else {
                    // The int cast truncates toward zero, so a frame of 59.7 becomes 59.
                    drawable.setMinFrame((int) NumberUtils.lerp(currentComposition.startFrame, currentComposition.endFrame, f));
                    return;
                }
            default:
                // Progress needs no composition, so it is applied at once.
                drawable.setProgress(f);
                return;
        }
    }
}
