/*
 * Adds a MenuProvider to its host's provider list when the lifecycle rises into a target state and
 * removes it when the lifecycle falls out of that state, running the host's invalidate callback
 * after each change. On destroy, removal is handed to host.removeProvider.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventListener {
    public final MenuProviderHost host;
    public final Lifecycle.State event;
    public final MenuProvider observer;

    public LifecycleObserverAdapter(MenuProviderHost host, Lifecycle.State event,
                                    MenuProvider observer) {
        this.host = host;
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleSource source,
                                     Lifecycle.Event currentEvent) {
        MenuProviderHost host = this.host;
        Runnable onBackPressedDispatcher = host.invalidateCallback;
        CopyOnWriteArrayList<MenuProvider> onBackPressedCallbacks = host.providers;
        Lifecycle.State targetEvent = this.event;
        // For a target of STARTED, upTo gives ON_START and downFrom gives ON_STOP, so the provider
        // is added on start and dropped on stop.
        Lifecycle.Event upEvent = Lifecycle.Event.upTo(targetEvent);
        MenuProvider observer = this.observer;
        if (currentEvent == upEvent) {
            onBackPressedCallbacks.add(observer);
            onBackPressedDispatcher.run();
        } else if (currentEvent == Lifecycle.Event.ON_DESTROY) {
            host.removeProvider(observer);
        } else if (currentEvent == Lifecycle.Event.downFrom(targetEvent)) {
            onBackPressedCallbacks.remove(observer);
            onBackPressedDispatcher.run();
        }
    }
}
