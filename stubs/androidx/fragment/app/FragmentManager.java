// Stand-in for androidx.fragment's FragmentManager: holds the fragments of an activity (or of a parent fragment),
// runs their transactions (add, replace, remove; at once or posted to the main thread), keeps a back stack
// of transactions that can be popped (also by the back button) and moves every fragment to the lifecycle state of
// its host, putting each fragment's view into its container view.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    private FragmentActivity host;
    private Fragment parent;
    private int curState = Fragment.INITIALIZING;
    private final ArrayList<Fragment> added = new ArrayList<>();
    /** Removed fragments kept (CREATED, without a view) because a back-stack transaction may bring them back. */
    private final ArrayList<Fragment> kept = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();
    private final ArrayList<FragmentLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();
    private Fragment primaryNavigationFragment;
    private boolean executing;
    private Handler handler;
    private final Runnable execCommit = this::execPendingActions;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            execPendingActions();
            popBackStackState(null, 0);
        }
    };

    FragmentManager() {
    }

    void attachController(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        LifecycleOwner owner = parent != null ? parent : host;
        host.getOnBackPressedDispatcher().addCallback(owner, onBackPressedCallback);
    }

    FragmentActivity getHost() {
        return host;
    }

    Fragment getParent() {
        return parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    // ---- lookup ----

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.mFragmentId == id) {
                return fragment;
            }
        }
        for (Fragment fragment : kept) {
            if (fragment.mFragmentId == id) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    /** Callbacks told of this manager's own fragments (recursive is not followed: no caller asks for it). */
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        lifecycleCallbacks.add(cb);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) {
        lifecycleCallbacks.remove(cb);
    }

    /**
     * Only the view-created callback exists in this stub, and it is the only one this manager
     * calls; AndroidX's class has a callback for each lifecycle step (attached, created, started,
     * resumed, paused and so on).
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }
    }

    public Fragment getPrimaryNavigationFragment() {
        return primaryNavigationFragment;
    }

    // ---- options menu (the manager's own MenuProvider). No fragment here contributes options-menu items
    // (the app's screens add MenuProviders instead), so nothing is created or handled. ----
    public boolean dispatchCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        return false;
    }

    public boolean dispatchPrepareOptionsMenu(android.view.Menu menu) {
        return false;
    }

    public void dispatchOptionsMenuClosed(android.view.Menu menu) {
    }

    public boolean dispatchOptionsItemSelected(android.view.MenuItem item) {
        return false;
    }

    // ---- back stack ----

    public void popBackStack() {
        enqueue(() -> popBackStackState(null, 0));
    }

    public void popBackStack(String name, int flags) {
        enqueue(() -> popBackStackState(name, flags));
    }

    public boolean popBackStackImmediate(String name, int flags) {
        execPendingActions();
        return popBackStackState(name, flags);
    }

    private boolean popBackStackState(String name, int flags) {
        if (backStack.isEmpty()) {
            return false;
        }
        int index = backStack.size() - 1;
        // With a null name this stub pops just the top entry whatever the flags, whereas in
        // AndroidX a null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack. With a
        // name and the inclusive flag, AndroidX also pops the entries just below the latest match
        // that share its name; here popping stops at the latest match.
        if (name != null) {
            while (index >= 0 && !name.equals(backStack.get(index).mName)) {
                index--;
            }
            if (index < 0) {
                return false;
            }
            if ((flags & POP_BACK_STACK_INCLUSIVE) == 0) {
                index++;
            }
            if (index >= backStack.size()) {
                return false;
            }
        }
        while (backStack.size() > index) {
            FragmentTransaction record = backStack.remove(backStack.size() - 1);
            record.executePopOps();
        }
        backStackChanged();
        return true;
    }

    private void backStackChanged() {
        // Enabled whenever the back stack is non-empty; AndroidX also requires this manager's
        // parent fragment to be the primary navigation fragment, so here a child manager that is
        // not primary still handles back presses while it has entries.
        onBackPressedCallback.setEnabled(!backStack.isEmpty());
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction) {
        enqueue(transaction::run);
    }

    private void enqueue(Runnable action) {
        // Nothing checks whether the host's state has been saved: AndroidX's commit() throws
        // IllegalStateException after onSaveInstanceState, while this stub queues the action and
        // posts it to the main looper.
        pendingActions.add(action);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(execCommit);
        handler.post(execCommit);
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    boolean execPendingActions() {
        if (executing) {
            return false;
        }
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Runnable action : actions) {
                executing = true;
                try {
                    action.run();
                } finally {
                    executing = false;
                }
                didSomething = true;
            }
        }
        return didSomething;
    }

    void execSingleAction(FragmentTransaction transaction) {
        execPendingActions();
        executing = true;
        try {
            transaction.run();
        } finally {
            executing = false;
        }
    }

    void recordBackStack(FragmentTransaction transaction) {
        backStack.add(transaction);
        backStackChanged();
    }

    void setPrimaryNavigationFragment(Fragment fragment) {
        primaryNavigationFragment = fragment;
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        kept.remove(fragment);
        fragment.mFragmentManager = this;
        fragment.mAdded = true;
        added.add(fragment);
        moveToState(fragment);
    }

    /** Takes the fragment out; it keeps its instance (CREATED) when keep is true, otherwise it is destroyed. */
    void removeFragment(Fragment fragment, boolean keep) {
        added.remove(fragment);
        fragment.mAdded = false;
        if (primaryNavigationFragment == fragment) {
            primaryNavigationFragment = null;
        }
        if (keep) {
            kept.add(fragment);
            moveToState(fragment, Math.min(Fragment.CREATED, fragment.mState));
        } else {
            kept.remove(fragment);
            moveToState(fragment, Fragment.INITIALIZING);
            fragment.mFragmentManager = null;
        }
    }

    boolean isOnBackStack(Fragment fragment) {
        for (FragmentTransaction record : backStack) {
            if (record.involves(fragment)) {
                return true;
            }
        }
        return false;
    }

    ArrayList<Fragment> fragmentsInContainer(int containerId) {
        ArrayList<Fragment> result = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.mContainerId == containerId) {
                result.add(fragment);
            }
        }
        return result;
    }

    // ---- state ----

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    void dispatchDestroy() {
        execPendingActions();
        moveToState(Fragment.INITIALIZING);
        for (Fragment fragment : new ArrayList<>(kept)) {
            moveToState(fragment, Fragment.INITIALIZING);
        }
        kept.clear();
        if (handler != null) {
            handler.removeCallbacks(execCommit);
        }
        pendingActions.clear();
        onBackPressedCallback.remove();
    }

    private void moveToState(int newState) {
        curState = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment);
        }
    }

    private void moveToState(Fragment fragment) {
        moveToState(fragment, fragment.mAdded ? curState : Fragment.INITIALIZING);
    }

    void moveToState(Fragment f, int target) {
        if (host == null) {
            target = Math.min(target, Fragment.INITIALIZING);
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach();
                    f.mState = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    f.performCreate(null);
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.mState = Fragment.VIEW_CREATED;
                    if (f.performCreateView(findContainer(f), null) != null) {
                        for (FragmentLifecycleCallbacks cb : new ArrayList<>(lifecycleCallbacks)) {
                            cb.onFragmentViewCreated(this, f, f.mView, null);
                        }
                    }
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.STARTED;
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.mState = Fragment.RESUMED;
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.mState = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    f.performDetach();
                    f.mState = Fragment.INITIALIZING;
                    break;
                default:
                    return;
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainer != null) {
            return f.mContainer;
        }
        if (f.mContainerId == 0) {
            return null;
        }
        View view = null;
        if (parent != null && parent.mView != null) {
            view = parent.mView.findViewById(f.mContainerId);
        }
        if (view == null && host != null) {
            view = host.findViewById(f.mContainerId);
        }
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                + " for fragment " + f);
    }

    @Override
    public String toString() {
        return "FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + " in "
                + (parent != null ? parent : host) + "}";
    }
}
