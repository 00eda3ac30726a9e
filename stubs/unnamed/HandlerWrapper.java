// Stand-in for ExoPlayer's HandlerWrapper (named only as HandlerWrapper): the wrapped Handler.
package unnamed;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
