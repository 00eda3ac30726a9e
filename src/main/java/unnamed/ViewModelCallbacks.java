package unnamed;

import kotlin.jvm.functions.Function0;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;

/**
 * The producers for UpgradePremiumIntroSwitchActivity's view model: kind 0 the factory, 1 the store, 2 the creation
 * extras, each taken from the activity.
 */
public final class ViewModelCallbacks implements Function0<Object> {
    public final UpgradePremiumIntroSwitchActivity activity;
    public final int kind;

    public ViewModelCallbacks(UpgradePremiumIntroSwitchActivity activity, int kind) {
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
