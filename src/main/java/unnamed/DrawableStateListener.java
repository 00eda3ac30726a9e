/*
 * Listener that keeps an AnimatedIconState's finished flag in step with its animator and redraws
 * the drawable when that flag flips.
 */
package unnamed;

public final class DrawableStateListener implements UpdateListener {
    public final AnimatedIconState owner;

    public DrawableStateListener(AnimatedIconState state) {
        this.owner = state;
    }

    @Override
    public final void onStateChanged() {
        boolean z;
        AnimatedIconState state = this.owner;
        if (state.animator.getFraction() == 1.0f) {
            z = true;
        } else {
            z = false;
        }
        // finished holds only at a fraction of exactly 1.0. The drawable is invalidated only when
        // the flag changes, so repeated updates at the same state cause no redraw.
        if (z != state.finished) {
            state.finished = z;
            state.drawable.invalidateSelf();
        }
    }
}
