package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of AllNewFeaturesFragment. The screen keeps no state of its own: the feature list is
 * built from FeatureCatalog each time the views are bound.
 */
public final class AllNewFeaturesViewModel extends ViewModel {
}
