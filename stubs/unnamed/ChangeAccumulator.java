// Stand-in for firebase-database's ChildChangeAccumulator (named only as ChangeAccumulator): collects child changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChangeAccumulator {
    public final List<Object[]> changes = new ArrayList<>();

    public void trackChildChange(String type, Key key, Leaf node) {
        changes.add(new Object[]{type, key, node});
    }
}
