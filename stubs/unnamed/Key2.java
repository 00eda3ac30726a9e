// Stand-in for a library marker interface (named only as Key2): no members are called.
package unnamed;

public interface Key2 {
}
