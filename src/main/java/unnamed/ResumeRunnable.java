package unnamed;

import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

/**
 * Posted by SettingsFragment.onResume (kind 0): shows the current premium state, so the restore rows
 * hide once a purchase made elsewhere has gone through.
 */
public final class ResumeRunnable implements Runnable {
    public final SettingsFragment fragment;
    public final int kind;

    public ResumeRunnable(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The fragment may have left the screen during the delay.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getViewModel().isUpgraded.setValue(Permissions.Companion.getInstance().isPremium());
    }
}
