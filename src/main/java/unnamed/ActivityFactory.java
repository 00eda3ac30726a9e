package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers for an activity-scoped view model (MainActivity): kind 0 the factory, 1 the store,
 * 2 the creation extras, each taken from the activity.
 */
public final class ActivityFactory implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityFactory(ComponentActivity activity, int kind) {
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
