package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped view model of the voice chat screen. result carries the speech language the user
 * picked in the language sheet (a Locale); ChatVoiceFragment observes it (ChatVoiceCallback kind 3).
 */
public final class SharedViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();
}
