// Stand-in for a library helper (named only as ItemVisitor): hands every item of a list to a callback, in order.
package unnamed;

public final class ItemVisitor {
    private ItemVisitor() {
    }

    public static void visitAll(Iterable<?> items, ItemCallback callback) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            callback.visit(item);
        }
    }
}
