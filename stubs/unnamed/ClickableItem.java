// Stand-in for a library list item internal that runs its onClick action when tapped.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableItem {
    public Function0 onClick;

    public ClickableItem(Function0 onClick) {
        this.onClick = onClick;
    }
}
