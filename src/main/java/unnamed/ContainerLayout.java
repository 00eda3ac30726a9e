package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Has only the context constructor, so it cannot be inflated from XML.
 */
public final class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
