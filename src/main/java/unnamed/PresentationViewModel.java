package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the presentation screen (PresentationFragment): the title and the text shown. */
public final class PresentationViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> text = new MutableLiveData<>();
}
