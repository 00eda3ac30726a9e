package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventListener {
    public final MenuProviderHost host;
    public final LifecycleState event;
    public final AppMenuProvider observer;

    public LifecycleObserverAdapter(MenuProviderHost host, LifecycleState event,
                                    AppMenuProvider observer) {
        this.host = host;
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleSource source,
                                     LifecycleEvent currentEvent) {
        MenuProviderHost host = this.host;
        Runnable onBackPressedDispatcher = host.invalidateCallback;
        CopyOnWriteArrayList<AppMenuProvider> onBackPressedCallbacks = host.providers;
        LifecycleState targetEvent = this.event;
        LifecycleEvent upEvent = LifecycleEvent.upTo(targetEvent);
        AppMenuProvider observer = this.observer;
        if (currentEvent == upEvent) {
            onBackPressedCallbacks.add(observer);
            onBackPressedDispatcher.run();
        } else if (currentEvent == LifecycleEvent.ON_DESTROY) {
            host.removeProvider(observer);
        } else if (currentEvent == LifecycleEvent.downFrom(targetEvent)) {
            onBackPressedCallbacks.remove(observer);
            onBackPressedDispatcher.run();
        }
    }
}
