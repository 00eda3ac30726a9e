/*
 * Groups a context, a host, two wi3 objects and an event sink. On construction it calls host.b()
 * and then adds itself to the host's j list.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ViewBinderHost {
    public final pm1 host;
    public final wi3 viewBinder;
    public final wi3 imageLoader;
    public final um1 eventSink;
    public final Context context;
    public final HashMap cache = new HashMap();

    public ViewBinderHost(
            Context context, pm1 host, wi3 viewBinder,
            wi3 imageLoader, um1 eventSink) {
        this.context = context;
        this.host = host;
        this.viewBinder = viewBinder;
        this.imageLoader = imageLoader;
        this.eventSink = eventSink;

        this.host.b();
        pm1 h = this.host;
        // Registration happens inside the constructor, so the host's list holds this object before
        // construction finishes.
        h.j.add(this);
    }
}
