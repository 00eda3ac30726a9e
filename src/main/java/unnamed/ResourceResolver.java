/*
 * Declares two lookups that map a Context and a name to an int.
 */
package unnamed;

import android.content.Context;

public interface ResourceResolver {
   int resolveIdentifier(Context context, String name, boolean flag);

   int resolveIdentifierOrZero(Context context, String name);
}
