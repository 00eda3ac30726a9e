// Stand-in for a pooled list holder that a pool factory creates.
package unnamed;

import java.util.ArrayList;

public final class PooledEntry extends ArrayList<Object> {
}
