// Stand-in for firebase-database's CompoundWrite (named only as Result2): writes (path -> node) to lay over a node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Result2 {
    public static final Result2 EMPTY = new Result2(ChildMap.EMPTY);

    public final ChildMap tree;

    public Result2(ChildMap tree) {
        this.tree = tree;
    }

    public boolean isEmpty() {
        return tree.isEmpty();
    }

    public Result2 addWrite(Path2 path, Leaf node) {
        // A write below an existing write updates that write's node instead.
        Path2 walked = Path2.ROOT;
        ChildMap current = tree;
        Path2 rest = path;
        while (true) {
            if (current.value != null) {
                // Unlike firebase-database's CompoundWrite, this stub has no special case for a
                // priority write below a write whose parent node is empty; such a write always
                // updates the shadowing node here, where the library leaves the write unchanged.
                Leaf updated = ((Leaf) current.value).updateChild(rest, node);
                return new Result2(tree.set(walked, updated));
            }
            if (rest.isEmpty()) {
                break;
            }
            ChildMap next = current.map.get(rest.first());
            if (next == null) {
                break;
            }
            walked = walked.child(rest.first());
            rest = rest.rest();
            current = next;
        }
        return new Result2(tree.set(path, node));
    }

    public Result2 addWrites(Path2 path, Result2 other) {
        Result2 result = this;
        for (Map.Entry<Path2, Leaf> entry : other.writes(Path2.ROOT, other.tree).entrySet()) {
            result = result.addWrite(path.child(entry.getKey()), entry.getValue());
        }
        return result;
    }

    public Result2 childCompoundWrite(Path2 path) {
        Leaf shadowing = completeNode(path);
        if (shadowing != null) {
            return new Result2(ChildMap.EMPTY.set(Path2.ROOT, shadowing));
        }
        return new Result2(tree.subtree(path));
    }

    /** The node fully written at or above path, or null. */
    public Leaf completeNode(Path2 path) {
        ChildMap current = tree;
        Path2 rest = path;
        while (current != null) {
            if (current.value != null) {
                return ((Leaf) current.value).childAt(rest);
            }
            if (rest.isEmpty()) {
                return null;
            }
            current = current.map.get(rest.first());
            rest = rest.rest();
        }
        return null;
    }

    public Leaf applyTo(Leaf node) {
        Leaf result = node;
        for (Map.Entry<Path2, Leaf> entry : writes(Path2.ROOT, tree).entrySet()) {
            result = result.updateChild(entry.getKey(), entry.getValue());
        }
        return result;
    }

    private Map<Path2, Leaf> writes(Path2 base, ChildMap at) {
        Map<Path2, Leaf> out = new LinkedHashMap<>();
        if (at.value != null) {
            out.put(base, (Leaf) at.value);
            return out;
        }
        for (Map.Entry<Key, ChildMap> entry : at.map.entrySet()) {
            out.putAll(writes(base.child(entry.getKey()), entry.getValue()));
        }
        return out;
    }
}
