// Stand-in for a library function interface merged into DialogUtils (named only as ByteArrayFunction): apply(o).
package unnamed;

public interface ByteArrayFunction {
    Object apply(Object o);
}
