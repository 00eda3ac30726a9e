package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the main shell: the toolbar's model chip, the autocomplete overlay, the premium flag,
 * and the flags MainActivity keeps across its own lifecycle callbacks.
 */
public final class MainViewModel extends ViewModel {
    // Toolbar chip: the chosen model's display name and the drawable name of its icon.
    public final MutableLiveData chooseAIModelName = new MutableLiveData("");
    public final MutableLiveData chooseAIModelImageName = new MutableLiveData("ic_chatgpt_free");
    // The chip can be tapped to change model only while this is true.
    public final MutableLiveData isEnableChangeModelToolbar = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData isShowAutoCompleteOverlay = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData premium = new MutableLiveData(Boolean.valueOf(MapUtil.isTrue(Permissions.premiumState)));
    // Set when an answer's audio cannot be played.
    public final MutableLiveData audioError = new MutableLiveData(Boolean.FALSE);
    // The one UI event MainActivity observes: the audio-error flag above (same object).
    public final LiveData uiEvent = audioError;

    // True until the first onResume of a fresh open; a recreated activity restores false.
    public boolean isFirstOpen = true;
    // Set in onResume and cleared in onPause; audio plays only while it is true.
    public boolean isForeground;
    // Set once the API-key fetch has failed for a minute, so the failure is logged once.
    public boolean keyLoadFailed;
}
