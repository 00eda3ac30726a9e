package unnamed;

import android.widget.SeekBar;

import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

/** Voice speed seek bar of the settings screen: the label follows the drag, the speed is saved on release. */
public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment fragment;

    public SettingsSeekBarListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            fragment.getViewModel().setVoiceSpeedProgress(progress, false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.getViewModel().setVoiceSpeedProgress(seekBar.getProgress(), true);
    }
}
