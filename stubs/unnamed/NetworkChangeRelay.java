// Stand-in for ExoPlayer's NetworkTypeObserver listener relay (named only as NetworkChangeRelay).
package unnamed;

import java.lang.ref.WeakReference;

public class NetworkChangeRelay {
    public final WeakReference<Object> listenerRef;
    public final Monitor monitor;

    public NetworkChangeRelay(Object listener, Monitor monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }

    /** The observer that knows the current network type. */
    public interface Monitor {
        int getNetworkType();
    }
}
