/*
 * Checks and normalises priority values for tree nodes: a valid priority carries no priority of
 * its own and is empty, a double, a string or a deferred node.
 */
package app.util;

public abstract class PriorityValidator {
    public static boolean isValidPriority(tree.DataNode priority) {
        if (priority.getPriority().isEmpty()) {
            if (priority.isEmpty() || (priority instanceof tree.DoubleNode) || (priority instanceof tree.StringNode) || (priority instanceof tree.DeferredNode)) {
                return true;
            }
        }
        return false;
    }

    public static tree.DataNode validatePriority(Object obj) {
        tree.DataNode node = NodeConverter.toNode(obj);
        // A long is turned into a double with no priority, so 5L becomes 5.0 and can pass the
        // check.
        if (node instanceof tree.LongNode) {
            node = new tree.DoubleNode((double) ((tree.LongNode) node).value, tree.EmptyNode.INSTANCE);
        }
        if (isValidPriority(node)) {
            return node;
        }
        throw new errors.ValidationException(text.StringUtil.concat("Node", " contains invalid priority: Must be a string, double, ServerValue, or null"));
    }
}
