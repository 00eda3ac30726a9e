package unnamed;

import kotlin.jvm.functions.Function0;

import solmenia.app.chatgpt.ui.activities.IntroActivity;

/**
 * The producers for IntroActivity's view model: kind 0 the factory, 1 the store, 2 the creation
 * extras, each taken from the activity.
 */
public final class IntroViewModelSupplier implements Function0<Object> {
    public final IntroActivity activity;
    public final int kind;

    public IntroViewModelSupplier(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
