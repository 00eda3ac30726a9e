/*
 * EndIconHandler whose tearDown, for type 0, removes the end icon's long-click listener from the
 * layout field and from the CheckableImageButton; every other type does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleRunnable extends EndIconHandler {
    public final int type;

    public PasswordToggleRunnable(EndIconLayout endIconLayout, int type) {
        super(endIconLayout);
        this.type = type;
    }

    @Override // unnamed.EndIconHandler
    public void tearDown() {
        int i = this.type;
        EndIconLayout endIconLayout = this.layout;
        switch (i) {
            case 0:
                // Clears the stored listener first, then the button's own listener, then the one
                // set through IconHelper, so no long-click listener is left on any of the three.
                endIconLayout.longClickListener = null;
                CheckableImageButton checkableImageButton = endIconLayout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                IconHelper.setLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
