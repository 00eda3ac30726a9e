// Stand-in for kotlinx-coroutines-android's main-looper dispatcher (named only as MainLooperDispatcher): the Handler
// it posts resumed blocks to.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperDispatcher {
    public final Handler handler;

    public MainLooperDispatcher() {
        this(new Handler(Looper.getMainLooper()));
    }

    public MainLooperDispatcher(Handler handler) {
        this.handler = handler;
    }
}
