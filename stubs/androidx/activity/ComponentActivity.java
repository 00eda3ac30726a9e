// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner (events sent around the
// activity's own callbacks, as the real one does on API 29+), keeps a ViewModelStore across configuration changes,
// routes back presses through an OnBackPressedDispatcher and launches registered result contracts (activities for
// result, permission requests) and hands their results back. Menu providers (androidx.core.view.MenuProvider, from
// the androidx.core stand-ins) add their items to the options menu while their lifecycle allows.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike androidx's ComponentActivity, this class is no SavedStateRegistryOwner, so nothing is
 * saved or restored through a saved state registry, including pending result requests.
 */
public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);

    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
            ActivityResultContract.SynchronousResult<O> synchronousResult =
                    contract.getSynchronousResult(ComponentActivity.this, input);
            if (synchronousResult != null) {
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult.getValue()));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(
                        ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
                requestPermissions(permissions != null ? permissions : new String[0], requestCode);
            } else {
                // Intent sender requests are started here as ordinary activities; androidx sends
                // ACTION_INTENT_SENDER_REQUEST through startIntentSenderForResult.
                startActivityForResult(intent, requestCode);
            }
        }
    };

    private final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    private final Map<MenuProvider, Runnable> menuProviderCleanups = new HashMap<>();

    public ComponentActivity() {
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) {
                getViewModelStore().clear();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerActivityLifecycleCallbacks(new LifecycleReporter());
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // There is no check for a missing application here; androidx throws an
        // IllegalStateException when the store is asked for before the activity is attached.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof ViewModelStore) {
                viewModelStore = (ViewModelStore) retained;
            } else {
                viewModelStore = new ViewModelStore();
            }
        }
        return viewModelStore;
    }

    /** Keeps the ViewModelStore for the activity that replaces this one after a configuration change. */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Gives null when this instance never read its store, so a store kept from the previous
        // instance is lost; androidx fetches the earlier store before passing it on, and wraps it
        // in its own holder object.
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // A plain AndroidViewModelFactory, unlike androidx, whose default is a
            // SavedStateViewModelFactory; view models get no SavedStateHandle from it.
            defaultFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application is set; androidx also adds the saved state registry owner, the view
        // model store owner and the intent's extras as default arguments.
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this,
                contract, callback);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Sends this activity's lifecycle events: up after each step has run, down before it runs. */
    private final class LifecycleReporter implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    // ---- menu host ----

    public void addMenuProvider(MenuProvider provider) {
        menuProviders.add(provider);
        invalidateMenu();
    }

    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider);
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            }
        };
        lifecycle.addObserver(observer);
        replaceCleanup(provider, () -> lifecycle.removeObserver(observer));
    }

    /** The provider's items are shown while owner is at least state, and the provider is dropped when owner is destroyed. */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.upTo(state)) {
                if (!menuProviders.contains(provider)) {
                    menuProviders.add(provider);
                }
                invalidateMenu();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            } else if (event == Lifecycle.Event.downFrom(state)) {
                menuProviders.remove(provider);
                invalidateMenu();
            }
        };
        lifecycle.addObserver(observer);
        replaceCleanup(provider, () -> lifecycle.removeObserver(observer));
    }

    public void removeMenuProvider(MenuProvider provider) {
        menuProviders.remove(provider);
        Runnable cleanup = menuProviderCleanups.remove(provider);
        if (cleanup != null) {
            cleanup.run();
        }
        invalidateMenu();
    }

    private void replaceCleanup(MenuProvider provider, Runnable cleanup) {
        Runnable previous = menuProviderCleanups.put(provider, cleanup);
        if (previous != null) {
            previous.run();
        }
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                provider.onCreateMenu(menu, getMenuInflater());
            }
            show = true;
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, android.view.View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                provider.onPrepareMenu(menu);
            }
            show = true;
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                if (provider.onMenuItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) {
            for (MenuProvider provider : menuProviders) {
                provider.onMenuClosed(menu);
            }
        }
        super.onPanelClosed(featureId, menu);
    }
}
