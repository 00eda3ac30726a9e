package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of ChooseModelActivity (its layout binds it). Both values are read once, when the
 * view model is created: whether the user is premium, and the model name stored as selected.
 */
public final class ChooseModelViewModel extends ViewModel {
    public final MutableLiveData premiumState;
    public final MutableLiveData selectedModel;

    public ChooseModelViewModel() {
        this.premiumState = new MutableLiveData(MapUtil.isTrue(Permissions.premiumState));
        this.selectedModel = new MutableLiveData(AIModelCatalog.getSelectedModelName());
    }
}
