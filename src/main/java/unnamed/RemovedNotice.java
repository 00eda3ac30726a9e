/*
 * Wraps a linked node; its text form is the node's own string inside "Removed[" and "]".
 */
package unnamed;

public final class RemovedNotice {
    public final LinkedNode item;

    public RemovedNotice(LinkedNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
