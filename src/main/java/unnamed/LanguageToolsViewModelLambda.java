package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers of a fragment-scoped view model (viewModels(ownerProducer = { this })) of
 * LanguageToolsFragment (and OtherToolsFragment through OtherToolsViewModelLambda). Kind: 0 the
 * fragment's ViewModelStore, 1 its default CreationExtras, 2 its default factory.
 */
public class LanguageToolsViewModelLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public LanguageToolsViewModelLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getViewModelStore();
            case 1:
                return fragment.getDefaultViewModelCreationExtras();
            default:
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
