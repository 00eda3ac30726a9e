package unnamed;

import androidx.fragment.app.Fragment;

/** OtherToolsFragment's view model producers; the same kinds as LanguageToolsViewModelLambda. */
public final class OtherToolsViewModelLambda extends LanguageToolsViewModelLambda {
    public OtherToolsViewModelLambda(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
