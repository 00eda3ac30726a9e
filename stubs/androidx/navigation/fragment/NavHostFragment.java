// Stand-in for androidx.navigation.fragment's NavHostFragment: the Fragment that hosts a NavController. It reads
// app:navGraph / app:defaultNavHost from its FragmentContainerView tag (onInflate), shows the start destination and,
// whenever the controller's back stack changes, mirrors it in its child FragmentManager: each entry's fragment
// (android:name, with the entry's arguments) replaces the previous one on a back-stack record named by the entry id,
// and popped entries pop their records, so fragments under the top keep their instance and ViewModels. As androidx's
// FragmentNavigator, it only queues these transactions (the start destination's excepted): they run on the main
// thread after the controller has told its other listeners of the change.
// With app:defaultNavHost="true" it is the activity's primary navigation fragment and system back pops the graph.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

public class NavHostFragment extends Fragment {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private NavController navController;
    private int graphId;
    private boolean defaultNavHost;
    private final int containerId = View.generateViewId();
    /** The entries whose fragments are in the child FragmentManager, oldest first (the first has no record). */
    private final List<NavBackStackEntry> shownEntries = new ArrayList<>();

    /** The NavController of the nearest NavHostFragment above (or primary in the manager of) this fragment. */
    public static NavController findNavController(Fragment fragment) {
        Fragment current = fragment;
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                return ((NavHostFragment) primary).getNavController();
            }
            current = current.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (ANDROID_NS.equals(attrs.getAttributeNamespace(i))) {
                continue;
            }
            String name = attrs.getAttributeName(i);
            if ("navGraph".equals(name)) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            } else if ("defaultNavHost".equals(name)) {
                defaultNavHost = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext());
        navController.setLifecycleOwner(this);
        if (defaultNavHost) {
            navController.setOnBackPressedDispatcher(requireActivity().getOnBackPressedDispatcher());
            getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> showBackStack());
        if (graphId != 0) {
            navController.setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(containerId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        // The FragmentContainerView holding this fragment answers Navigation.findNavController(activity, id) too.
        ViewParent parent = view.getParent();
        if (parent instanceof View && ((View) parent).getId() == getId()) {
            Navigation.setViewNavController((View) parent, navController);
        }
    }

    /** Brings the child FragmentManager in line with the controller's back stack. */
    private void showBackStack() {
        List<NavBackStackEntry> target = new ArrayList<>(navController.getBackQueue());
        FragmentManager fragmentManager = getChildFragmentManager();
        int common = 0;
        while (common < shownEntries.size() && common < target.size() && shownEntries.get(common) == target.get(common)) {
            common++;
        }
        if (common < shownEntries.size()) {
            int firstPopped = Math.max(common, 1);
            if (firstPopped < shownEntries.size()) {
                fragmentManager.popBackStack(shownEntries.get(firstPopped).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            shownEntries.subList(common, shownEntries.size()).clear();
        }
        for (int i = common; i < target.size(); i++) {
            NavBackStackEntry entry = target.get(i);
            Fragment fragment = instantiate(entry);
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(containerId, fragment)
                    .setPrimaryNavigationFragment(fragment);
            if (shownEntries.isEmpty()) {
                transaction.commitNow();
            } else {
                transaction.addToBackStack(entry.getId()).commit();
            }
            shownEntries.add(entry);
        }
    }

    private Fragment instantiate(NavBackStackEntry entry) {
        String className = entry.getDestination().getClassName();
        if (className == null) {
            throw new IllegalStateException("Destination " + entry.getDestination() + " has no android:name fragment class");
        }
        Context context = requireContext();
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className, true, context.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        fragment.setArguments(entry.getArguments());
        return fragment;
    }
}
