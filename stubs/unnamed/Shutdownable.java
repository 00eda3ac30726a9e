// Stand-in for a library's shutdown hook, named only by this alias.
package unnamed;

public interface Shutdownable {
    void shutdown();
}
