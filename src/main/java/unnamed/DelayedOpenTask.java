package unnamed;

import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * MainActivity's first-open task (kind 1, the only kind): a free user opening the app is shown the
 * upgrade screen. Premium users, and an activity that is already going away, get nothing.
 */
public final class DelayedOpenTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedOpenTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        if (!MapUtil.isTrue(Permissions.premiumState)) {
            this.activity.openUpgrade();
        }
    }
}
