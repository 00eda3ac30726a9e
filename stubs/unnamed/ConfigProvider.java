// Stand-in for a library provider interface (named only as ConfigProvider): supplies a config object.
package unnamed;

public interface ConfigProvider {
    Object get();
}
