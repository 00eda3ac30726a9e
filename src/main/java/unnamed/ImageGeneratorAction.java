package unnamed;

import android.content.DialogInterface;

import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;

/**
 * The loading dialog's actions on the image generator screen (ImageGeneratorCallback kind 1):
 * kind 1 is its cancel button (stops the request), kind 2 runs when it is dismissed (the fragment
 * forgets the dialog, unless a newer one has replaced it).
 */
public final class ImageGeneratorAction implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final ImageGeneratorFragment fragment;
    public final int kind;

    public ImageGeneratorAction(ImageGeneratorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                // Cancels the running job; loading turns false, which closes the dialog.
                fragment.getViewModel().cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 2:
                if (fragment.imageGeneratorHelper == dialog) {
                    fragment.imageGeneratorHelper = null;
                }
                return;
            default:
                return;
        }
    }
}
