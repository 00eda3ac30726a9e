package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of ChatHistoryFragment's view model, which the fragment keeps itself. Kind: 0 its
 * ViewModelStore, 1 its default CreationExtras, 2 its default factory.
 */
public final class HistoryViewModelSupplier implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public HistoryViewModelSupplier(Fragment fragment, int kind) {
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
