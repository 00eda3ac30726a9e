// Stand-in for firebase-database's tree visitor (named only as PathVisitor): called for each (path, node).
package unnamed;

public interface PathVisitor {
    Object visit(Path2 path, Object node, Object accumulator);
}
