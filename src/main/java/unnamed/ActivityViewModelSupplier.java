package unnamed;

import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;

public final class ActivityViewModelSupplier extends ArityLambda implements NullaryFunction {
    public final ChooseModelActivity activity;
    public final int kind;

    public ActivityViewModelSupplier(ChooseModelActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ChooseModelActivity activity = this.activity;
        // kind chooses the value: 0 the default factory, 1 the ViewModelStore, and any other value
        // the default creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
