// Stand-in for androidx.navigation's NavOptionsBuilder (named only as NavHolder): the animations and the popUpTo
// target being built.
package unnamed;

import androidx.navigation.NavOptions;

public class NavHolder {
    public final AnimSettings anim = new AnimSettings();
    public int popUpToId = -1;
    public boolean popUpToSet;
    public boolean popUpToInclusive;

    public NavOptions build() {
        return new NavOptions(false, false, popUpToSet ? popUpToId : -1, popUpToInclusive, false, anim.enter, anim.exit, anim.popEnter, anim.popExit);
    }
}
