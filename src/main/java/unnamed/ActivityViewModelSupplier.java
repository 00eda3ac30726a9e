/*
 * Lazily supplies one view-model input of a ComponentActivity, chosen by the kind passed to the
 * constructor. Each invoke asks the activity again, so nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

// The view model producers of the activities (ViewModelLazy: 1 the store, 0 the factory, 2 the extras).
public final class ActivityViewModelSupplier implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelSupplier(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1 lands here, so an unexpected value yields the creation
            // extras rather than failing.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
