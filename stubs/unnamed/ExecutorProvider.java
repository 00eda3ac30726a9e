// Stand-in for a library executor-supplier interface merged into DialogUtils (named only as ExecutorProvider): get().
package unnamed;

public interface ExecutorProvider {
    Object get();
}
