/*
 * Looks up a NamedService from its name string.
 */
package unnamed;

public interface NamedServiceLookup {
    NamedService find(String name);
}
