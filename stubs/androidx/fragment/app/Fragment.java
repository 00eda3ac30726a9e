// Stand-in for androidx.fragment's Fragment: a piece of UI whose lifecycle (onAttach, onCreate, onCreateView,
// onViewCreated, onStart, onResume and back down) is driven by the FragmentManager that holds it; it has its own
// Lifecycle, a view Lifecycle, a ViewModelStore, a child FragmentManager and registers result contracts through
// its activity.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        android.view.View.OnCreateContextMenuListener {

    /** Context menu of a view registered with this fragment; the activity builds it, as in AndroidX. */
    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, android.view.View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
        // When no activity is attached this stub does nothing, whereas AndroidX calls
        // requireActivity() here and so throws IllegalStateException.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onCreateContextMenu(menu, v, menuInfo);
        }
    }

    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    final String mWho = UUID.randomUUID().toString();
    Bundle mArguments;
    FragmentManager mFragmentManager;
    FragmentActivity mHost;
    Fragment mParentFragment;
    FragmentManager mChildFragmentManager = new FragmentManager();
    int mFragmentId;
    int mContainerId;
    String mTag;
    ViewGroup mContainer;
    View mView;
    boolean mAdded;
    private final LifecycleRegistry mLifecycleRegistry;
    private FragmentViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    private LayoutInflater mLayoutInflater;
    private final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    private final List<Runnable> mOnPreAttachedListeners = new ArrayList<>();

    public Fragment() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    // ---- identity and state ----

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    /** Set by a detach() transaction; the stand-in's transactions never detach, so it stays false. */
    boolean mDetached;

    public final boolean isDetached() {
        return mDetached;
    }

    // ---- host, context, resources ----

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final FragmentManager getParentFragmentManager() {
        FragmentManager fragmentManager = mFragmentManager;
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    // ---- lifecycle owners and view models ----

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // The store lives on the fragment instance and is made on first use; AndroidX instead
        // keeps each fragment's store in its FragmentManager's retained state, so ViewModels can
        // outlive a configuration change that recreates the fragment.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // This stub builds an AndroidViewModelFactory from the application, which is null when the
        // context's application context is not an Application; AndroidX returns a
        // SavedStateViewModelFactory that also passes the arguments and supports SavedStateHandle.
        if (mDefaultFactory == null) {
            mDefaultFactory = new ViewModelProvider.AndroidViewModelFactory(findApplication());
        }
        return mDefaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application key is set here; AndroidX also supplies the saved-state registry
        // owner, the ViewModelStore owner and the fragment's arguments, so a SavedStateHandle
        // cannot be created from these extras.
        MutableCreationExtras extras = new MutableCreationExtras();
        Application application = findApplication();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        return extras;
    }

    private Application findApplication() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        return appContext instanceof Application ? (Application) appContext : null;
    }

    // ---- views ----

    public View getView() {
        return mView;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    void resetLayoutInflater() {
        mLayoutInflater = null;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // This stub takes the context's plain inflater; AndroidX clones the host's inflater and
        // sets the child FragmentManager as its factory, so that fragment tags in a fragment's
        // layout become child fragments.
        return LayoutInflater.from(requireContext());
    }

    // ---- result contracts ----

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being "
                    + "created. Fragments must call registerForActivityResult() before they are created (i.e. "
                    + "initialization, onAttach(), or onCreate()).");
        }
        String key = "fragment_" + mWho + "_rq#" + mNextLocalRequestCode.getAndIncrement();
        final ActivityResultLauncher<?>[] delegate = new ActivityResultLauncher<?>[1];
        Runnable register = () -> delegate[0] = requireActivity().getActivityResultRegistry()
                .register(key, this, contract, callback);
        if (mState >= ATTACHED) {
            register.run();
        } else {
            mOnPreAttachedListeners.add(register);
        }
        return new ActivityResultLauncher<I>() {
            @Override
            @SuppressWarnings("unchecked")
            public void launch(I input) {
                if (delegate[0] == null) {
                    throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                }
                ((ActivityResultLauncher<I>) delegate[0]).launch(input);
            }
        };
    }

    // ---- callbacks for subclasses ----

    /** Called when the fragment is made from a layout (FragmentContainerView), with that tag's attributes. */
    public void onInflate(Context context, android.util.AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Always null in this stub, which has no constructor taking a layout id; AndroidX inflates
        // the layout passed to Fragment(int) when one was given.
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Deprecated in AndroidX but still called: right after onViewCreated, with the same saved state. */
    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // ---- driven by the FragmentManager ----

    void performAttach() {
        mHost = mFragmentManager.getHost();
        mParentFragment = mFragmentManager.getParent();
        for (Runnable listener : mOnPreAttachedListeners) {
            listener.run();
        }
        mOnPreAttachedListeners.clear();
        mChildFragmentManager.attachController(mHost, this);
        onAttach(mHost);
    }

    void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchCreate();
    }

    /** Makes the view, puts it in its container (if any) and runs onViewCreated; returns the view or null. */
    View performCreateView(ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        mView = onCreateView(mLayoutInflater, container, savedInstanceState);
        if (mView == null) {
            mViewLifecycleOwner = null;
            return null;
        }
        // Unlike AndroidX, the view tree owners (ViewTreeLifecycleOwner and the ViewModelStore and
        // saved-state owners) are not set on the new view, so view-tree lookups do not return this
        // fragment's owners.
        if (container != null && mView.getParent() == null) {
            container.addView(mView);
        }
        onViewCreated(mView, savedInstanceState);
        onViewCreatedInternal(mView);
        onActivityCreated(savedInstanceState);
        mChildFragmentManager.dispatchActivityCreated();
        mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        return mView;
    }

    /** Hook for DialogFragment: runs once the view exists, before the view lifecycle is CREATED. */
    void onViewCreatedInternal(View view) {
    }

    void performStart() {
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup && mView.getParent() == mContainer) {
            mContainer.removeView(mView);
        }
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        Activity activity = mHost;
        if (mViewModelStore != null && (activity == null || !activity.isChangingConfigurations())) {
            mViewModelStore.clear();
        }
    }

    void performDetach() {
        onDetach();
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
        mChildFragmentManager = new FragmentManager();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("{").append(Integer.toHexString(System.identityHashCode(this))).append("}");
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.toString();
    }

    /** The Lifecycle of the fragment's view: CREATED after onViewCreated, DESTROYED before onDestroyView. */
    final class FragmentViewLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        void handleLifecycleEvent(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
