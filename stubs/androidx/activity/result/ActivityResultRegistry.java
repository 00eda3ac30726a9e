// Stand-in for androidx.activity.result's ActivityResultRegistry: keeps registered contracts by request code; the owner
// (ComponentActivity) launches them in onLaunch and feeds results back through dispatchResult. A result for a callback
// tied to a LifecycleOwner waits until that owner is STARTED.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each key to one request code and entry, and launch hands that code to onLaunch. A result
 * that arrives while the entry's owner is below STARTED waits, one per key, until ON_START
 * delivers it.
 */
public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x7a00;

    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<Integer, Entry<?>> entries = new HashMap<>();
    private final Map<String, PendingResult> pendingResults = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    private static final class Entry<O> {
        final String key;
        final ActivityResultContract<?, O> contract;
        ActivityResultCallback<O> callback;
        LifecycleOwner owner;

        Entry(String key, ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback, LifecycleOwner owner) {
            this.key = key;
            this.contract = contract;
            this.callback = callback;
            this.owner = owner;
        }
    }

    private static final class PendingResult {
        final int resultCode;
        final Intent data;

        PendingResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner lifecycleOwner,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Registers whatever the owner's current state; androidx instead throws if the owner is
        // already STARTED.
        int requestCode = registerKey(key);
        Entry<O> entry = new Entry<>(key, contract, callback, lifecycleOwner);
        entries.put(requestCode, entry);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                PendingResult pending = pendingResults.remove(key);
                if (pending != null) {
                    deliver(entry, pending.resultCode, pending.data);
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        });
        return launcher(key, contract);
    }

    private <I, O> ActivityResultLauncher<I> launcher(String key, ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Integer requestCode = keyToRc.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered "
                            + "before calling launch().");
                }
                onLaunch(requestCode, contract, input);
            }
        };
    }

    final void unregister(String key) {
        Integer requestCode = keyToRc.remove(key);
        if (requestCode != null) {
            entries.remove(requestCode);
        }
        pendingResults.remove(key);
    }

    private int registerKey(String key) {
        Integer existing = keyToRc.get(key);
        if (existing != null) {
            return existing;
        }
        // Codes count up by one from the initial value, whereas androidx picks them at random
        // above its own base.
        int requestCode = nextRequestCode++;
        keyToRc.put(key, requestCode);
        return requestCode;
    }

    /** Delivers a result for one of this registry's request codes; false if the code is not one of them. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?> entry = entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        if (entry.owner != null && !entry.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pendingResults.put(entry.key, new PendingResult(resultCode, data));
            return true;
        }
        deliver(entry, resultCode, data);
        return true;
    }

    /** Delivers a result computed without launching anything (ActivityResultContract.getSynchronousResult). */
    public final <O> boolean dispatchResult(int requestCode, O result) {
        @SuppressWarnings("unchecked") Entry<O> entry = (Entry<O>) entries.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.callback.onActivityResult(result);
        return true;
    }

    private static <O> void deliver(Entry<O> entry, int resultCode, Intent data) {
        entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data));
    }
}
