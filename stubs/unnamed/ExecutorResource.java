// Stand-in for grpc's SharedResourceHolder.Resource (named only as ExecutorResource): makes and closes a shared executor.
package unnamed;

public interface ExecutorResource {
    Object newExecutor();

    void shutdownExecutor(Object executor);
}
