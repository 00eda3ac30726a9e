// Stand-in for a library component configuration (named only as ServiceConfig); DialogUtils' second constructor takes it.
package unnamed;

public class ServiceConfig {
}
