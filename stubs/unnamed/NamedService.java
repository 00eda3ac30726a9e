// Stand-in for a library service handle (named only as NamedService): a service known by its name.
package unnamed;

public class NamedService {
    public final String name;

    public NamedService(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
