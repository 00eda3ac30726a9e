package unnamed;

import android.content.Context;

/** AssistantFragment's category strip scroller (kind 2): the same start-aligned scroll. */
public final class CustomSmoothScroller extends CenteredSmoothScroller {
    public CustomSmoothScroller(Context context, int kind) {
        super(context, kind);
    }
}
