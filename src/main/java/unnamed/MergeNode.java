/*
 * A node holding a Result2 of children at a path under a source. childFor descends one Key at a
 * time, first consuming the remaining path, then looking the key up in the children. A leaf found
 * there yields a Terminal.
 */
package unnamed;

public final class MergeNode extends AbstractNode {
    public final Result2 children;

    public MergeNode(Source source, Path2 path, Result2 children) {
        super(2, source, path);
        this.children = children;
    }

    @Override
    public final String toString() {


        return "Merge { path=" + this.path + ", source=" + this.source + ", children=" + this.children + " }";
    }

    @Override
    public final AbstractNode childFor(Key subKey) {
        Source source = (Source) this.source;
        Path2 path = (Path2) this.path;

        AbstractNode result;
        // At an empty path the key is resolved inside children. If the resolved map is empty there
        // is no child and null is returned.
        if (path.isEmpty()) {
            Result2 subContext = this.children.resolve(new Path2(subKey));

            if (!subContext.map.isEmpty()) {
                Leaf leaf = (Leaf) subContext.map.value;
                result = leaf != null ? (AbstractNode) (new Terminal(source, Path2.ROOT, leaf)) : (AbstractNode) (new MergeNode(source, Path2.ROOT, subContext));
            } else {
                result = null;
            }
        } else {
            Key head = path.head();

            // With a remaining path, only its head matches. For example, path [a, b] with subKey a
            // gives a MergeNode at [b] with the same children, while subKey c gives null.
            result = head.equals(subKey) ? (AbstractNode) (new MergeNode(source, path.tail(), this.children)) : null;
        }

        return result;
    }
}
