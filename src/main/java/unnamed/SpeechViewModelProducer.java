package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of SpeechInputFragment's view model, which is kept by the activity (shared with
 * the screen that opened the sheet). Kind: 0 the activity's ViewModelStore, 1 its default
 * CreationExtras, 2 its default factory.
 */
public final class SpeechViewModelProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public SpeechViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
