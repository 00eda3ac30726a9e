package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the three-page intro: the page shown, starting at 0. The continue button moves it on
 * (ClickHandler kind 2) and the activity redraws the page on each change.
 */
public final class IntroViewModel extends ViewModel {
    public final MutableLiveData<Integer> mutablePage = new MutableLiveData<>(0);
    // The same page value, as read by the button and observed by the activity.
    public final MutableLiveData<Integer> page = mutablePage;
    public final MutableLiveData<Integer> eventLiveData = mutablePage;
}
