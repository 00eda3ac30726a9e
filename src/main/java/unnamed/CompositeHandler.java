/*
 * Forwards each status update, in list order, to every listener in the public list, which starts
 * with one DelegatingStatusListener built from the context and delegate.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler implements StatusListener {

    public final ArrayList listeners;

    public CompositeHandler(Context context, StatusDelegate delegate) {
        this.listeners = new ArrayList();
        this.listeners.add(new DelegatingStatusListener(context, delegate));
    }

    @Override
    public void onStatus(StatusUpdate status) {
        Iterator iterator = this.listeners.iterator();
        while(iterator.hasNext()) {
            Object listener = iterator.next();
            // Elements are cast to StatusListener, so any other object added to the raw list fails
            // here.
            StatusListener statusListener = (StatusListener) listener;
            statusListener.onStatus(status);
        }

    }
}
