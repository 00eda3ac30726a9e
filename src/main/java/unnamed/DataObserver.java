/*
 * Base listener for changes to positioned items: onChanged defaults to doing nothing, while the
 * range insert, remove, change, move and invalidation callbacks must be implemented.
 */
package unnamed;

public abstract class DataObserver {
    public void onChanged() {
    }

    public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public abstract void onItemRangeMoved(int fromPosition, int toPosition);

    public abstract void onInvalidated();
}
