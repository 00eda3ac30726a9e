// Stand-in for androidx.fragment's FragmentTransaction: a list of fragment operations (add, replace, remove, set the
// primary navigation fragment) run together by its FragmentManager, now (commitNow) or on the main thread soon after
// (commit); when added to the back stack, popping it undoes the operations in reverse.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * The setReorderingAllowed flag is ignored in this stub. In androidx it is stored, and the manager
 * may then reorder and optimize operations across transactions.
 */
public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_SET_PRIMARY_NAV = 4;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> removed = new ArrayList<>();
        Fragment oldPrimaryNav;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAddOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAddOp(containerViewId, fragment, tag, OP_ADD);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return doAddOp(containerViewId, fragment, null, OP_REPLACE);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        ops.add(new Op(OP_SET_PRIMARY_NAV, fragment));
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public int commit() {
        markCommitted();
        manager.enqueue(this);
        // This stub always returns 0. androidx returns the back-stack entry's index when
        // addToBackStack was called, and a negative number otherwise.
        return 0;
    }


    public void commitNow() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        markCommitted();
        manager.execSingleAction(this);
    }

    public void commitNowAllowingStateLoss() {
        // This stub does the same as commitNow, and neither checks whether the manager's state was
        // saved. In androidx, commitNow throws IllegalStateException after onSaveInstanceState,
        // and this variant skips that check.
        commitNow();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    private FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag
                        + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        ops.add(new Op(opcmd, fragment));
        return this;
    }

    boolean involves(Fragment fragment) {
        for (Op op : ops) {
            if (op.fragment == fragment || op.removed.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the operations; fragments taken out stay CREATED if this transaction goes on the back stack. */
    void run() {
        for (Op op : ops) {
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(op.fragment);
                    break;
                case OP_REPLACE:
                    op.removed.clear();
                    for (Fragment old : manager.fragmentsInContainer(op.fragment.mContainerId)) {
                        if (old != op.fragment) {
                            op.removed.add(old);
                            manager.removeFragment(old, mAddToBackStack || manager.isOnBackStack(old));
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(op.fragment, mAddToBackStack || manager.isOnBackStack(op.fragment));
                    break;
                case OP_SET_PRIMARY_NAV:
                    op.oldPrimaryNav = manager.getPrimaryNavigationFragment();
                    manager.setPrimaryNavigationFragment(op.fragment);
                    break;
                default:
                    break;
            }
        }
        if (mAddToBackStack) {
            manager.recordBackStack(this);
        }
    }

    /** Undoes the operations in reverse order (popping this transaction off the back stack). */
    void executePopOps() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(op.fragment, manager.isOnBackStack(op.fragment));
                    break;
                case OP_REPLACE:
                    manager.removeFragment(op.fragment, manager.isOnBackStack(op.fragment));
                    for (Fragment old : op.removed) {
                        manager.addFragment(old);
                    }
                    break;
                case OP_REMOVE:
                    manager.addFragment(op.fragment);
                    break;
                case OP_SET_PRIMARY_NAV:
                    manager.setPrimaryNavigationFragment(op.oldPrimaryNav);
                    break;
                default:
                    break;
            }
        }
    }
}
