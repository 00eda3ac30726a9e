/*
 * Presents a collection as a Set through the read-only collection base.
 */
package app.util.readonly;

import java.util.Collection;
import java.util.Set;

public final class CollectionSet extends ReadOnlyCollection implements Set {

	public CollectionSet(Collection collection) {
		super(collection);
	}
}
