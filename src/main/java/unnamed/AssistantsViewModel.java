package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the assistants screen (AssistantsFragment), shared with the activity so the chosen
 * category survives a return from an assistant: the selected category and its index.
 */
public final class AssistantsViewModel extends ViewModel {
    public final MutableLiveData selectedCategory = new MutableLiveData();
    public final MutableLiveData<Integer> categoryIndex = new MutableLiveData<>(0);
}
