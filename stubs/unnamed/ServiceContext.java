// Stand-in for a library component context (named only as ServiceContext); DialogUtils' second constructor takes it.
package unnamed;

public class ServiceContext {
}
