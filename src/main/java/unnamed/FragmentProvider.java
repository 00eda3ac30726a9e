package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of ChatVoiceFragment's view models. Kinds 0-2 build the activity-scoped
 * SharedViewModel (activityViewModels()): 0 the activity's ViewModelStore, 1 its default
 * CreationExtras, 2 its default factory. Kind 3 hands back the fragment itself, the owner of its
 * own VoiceChatViewModel.
 */
public final class FragmentProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentProvider(Fragment fragment, int kind) {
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
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
