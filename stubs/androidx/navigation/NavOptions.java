// Stand-in for androidx.navigation's NavOptions: how a navigate() call treats the back stack (launchSingleTop,
// popUpTo id / inclusive). The 9-argument constructor is the one the app's compiled code calls (public in the
// library's bytecode). Fragment changes are instant here, so the animation ids and the save/restore-state flags
// are accepted and not used.
package androidx.navigation;

public final class NavOptions {
    private final boolean singleTop;
    private final int popUpToId;
    private final boolean popUpToInclusive;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
                      boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public int getPopUpToId() {
        return popUpToId;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }
}
