package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Producers of SocialMediaFragment's activity-scoped view model (activityViewModels), the same as
 * FragmentProducer: 0 the activity's ViewModelStore, 1 its default CreationExtras, 2 its default
 * factory.
 */
public final class FragmentLambda extends FragmentProducer {
    public FragmentLambda(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
