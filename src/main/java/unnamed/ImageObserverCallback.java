package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;

/**
 * Observers of the result screen's regeneration state (ImageViewModel), one kind per value:
 * 0 isLoading (loading dialog with cancel), 1 isGenerating (the dialog turns to "rendering"),
 * 2 errorMessage (alert), 3 resultBitmap and 4 sourceBitmap (shown in the image view),
 * 5 generatedImage (the new picture becomes the shown one).
 */
public final class ImageObserverCallback implements Function1<Object, Object> {
    public final ImageGeneratorResultActivity activity;
    public final int kind;

    public ImageObserverCallback(ImageGeneratorResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ImageGeneratorResultActivity activity = this.activity;
        ImageViewModel viewModel = activity.getViewModel();
        switch (this.kind) {
            case 0: {
                FutureHolder dialog = null;
                if (Boolean.TRUE.equals(value)) {
                    dialog = new FutureHolder(activity);
                    dialog.setMessage(activity.getString(R.string.generating));
                    // Cancel stops the request; loading turns false, which closes the dialog.
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
                            (d, which) -> viewModel.cancel());
                    FutureHolder shown = dialog;
                    dialog.setOnDismissListener(d -> {
                        if (activity.resultDialog == shown) {
                            activity.resultDialog = null;
                        }
                    });
                    dialog.show();
                } else if (activity.resultDialog != null) {
                    activity.resultDialog.dismiss();
                }
                // Holds the dialog of the latest loading start, or null once loading ends.
                activity.resultDialog = dialog;
                return Unit.INSTANCE;
            }
            case 1: {
                // Rendering can no longer be cancelled: the open dialog says so and hides cancel.
                if (Boolean.TRUE.equals(value) && activity.resultDialog != null) {
                    activity.resultDialog.setMessage(activity.getString(R.string.rendering));
                    View cancel = activity.resultDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (cancel != null) {
                        cancel.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String error = (String) value;
                if (error != null) {
                    DialogUtils.showAlertDialog(activity, "", error, null, false, null, null, 16);
                    // Cleared once shown, so the same error is not shown again on redelivery.
                    viewModel.errorMessage.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 3:
            case 4: {
                if (value instanceof Bitmap) {
                    activity.binding.imageview.setImageBitmap((Bitmap) value);
                } else if (value instanceof Drawable) {
                    activity.binding.imageview.setImageDrawable((Drawable) value);
                }
                return Unit.INSTANCE;
            }
            default: {
                ImageGenerator generator = (ImageGenerator) value;
                if (generator != null) {
                    // A newly made image starts as not favourite, in the observed flag and the model.
                    viewModel.generator = generator;
                    viewModel.isFavorite.setValue(false);
                    viewModel.generator.setFavorite(false);
                    // Rebinds the prompt and style texts of the new image.
                    activity.binding.setViewModel(viewModel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
