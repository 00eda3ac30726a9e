package unnamed;

import kotlin.jvm.functions.Function0;

import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;

/** Producers of the result screen's ViewModelLazy (ImageViewModel scoped to the activity). */
public final class ImageViewModelSupplier implements Function0<Object> {
    public final ImageGeneratorResultActivity activity;
    public final int kind;

    public ImageViewModelSupplier(ImageGeneratorResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ImageGeneratorResultActivity activity = this.activity;
        // 0 the default factory, 1 the ViewModelStore, any other kind the default creation extras.
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
