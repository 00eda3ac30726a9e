// Stand-in for a library factory interface merged into DialogUtils by R8 (named only as ObjectFactory): create().
package unnamed;

public interface ObjectFactory {
    Object create();
}
