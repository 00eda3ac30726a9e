// Stand-in for androidx.activity's OnBackPressedDispatcher: hands a back press to the most recently added enabled
// callback, or runs the fallback (the activity's default back action) when none is enabled. A callback added with a
// LifecycleOwner is active only while that owner is STARTED and is removed when it is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        callbacks.add(onBackPressedCallback);
        onBackPressedCallback.cancellables.add(() -> callbacks.remove(onBackPressedCallback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!callbacks.contains(onBackPressedCallback)) {
                        callbacks.add(onBackPressedCallback);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callbacks.remove(onBackPressedCallback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onBackPressedCallback.remove();
                }
            }
        };
        onBackPressedCallback.cancellables.add(() -> {
            lifecycle.removeObserver(observer);
            callbacks.remove(onBackPressedCallback);
        });
        lifecycle.addObserver(observer);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
