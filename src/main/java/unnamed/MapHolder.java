/*
 * Abstract base that gives subclasses one protected Map field, unset here.
 */
package unnamed;

import java.util.Map;

public abstract class MapHolder {
   protected Map map;
}
