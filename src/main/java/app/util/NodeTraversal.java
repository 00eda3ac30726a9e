/*
 * Walks a jsoup node tree depth first without recursion, calling the visitor's enter on the way
 * down and exit on the way up, each with the depth below the starting root. The visitor may detach
 * or replace the node it is entering, and the walk resumes from neighbours recorded before that
 * call.
 */
package app.util;

public abstract class NodeTraversal {
    public static void traverse(traversal.TreeVisitor visitor, org.jsoup.nodes.Node root) {
        validation.Validator.notNull(root);
        org.jsoup.nodes.Node next = root;
        int depth = 0;
        while (next != null) {
            // Parent, its child count and the next sibling are read before enter, so a removal or
            // replacement made by the visitor can be detected afterwards.
            org.jsoup.nodes.Node parent = next.parentNode;
            int parentCount = parent != null ? parent.childNodeSize() : 0;
            org.jsoup.nodes.Node sibling = next.nextSibling();
            visitor.enter(next, depth);
            if (parent != null && next.parentNode == null) {
                // the visitor detached the node: continue with its sibling or its parent when it was removed
                if (parentCount != parent.childNodeSize()) {
                    if (sibling == null) {
                        depth--;
                        next = parent;
                        continue;
                    }
                    next = sibling;
                    continue;
                }
                // the node was replaced: continue with the replacement
                next = (org.jsoup.nodes.Node) parent.j().get(next.siblingIndex);
            }
            if (next.childNodeSize() > 0) {
                next = (org.jsoup.nodes.Node) next.j().get(0);
                depth += 1;
                continue;
            }
            // Climb while the node is a last child, exiting each on the way; depth 0 halts the
            // climb at the root.
            while (next.nextSibling() == null && depth > 0) {
                visitor.exit(next, depth);
                next = next.parentNode;
                depth -= 1;
            }
            visitor.exit(next, depth);
            // Without this stop the walk would continue into the root's own siblings.
            if (next == root) {
                break;
            }
            next = next.nextSibling();
        }
    }
}
