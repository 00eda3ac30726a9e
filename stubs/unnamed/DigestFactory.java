// Stand-in for a library's digest factory (makes a hashing object), named only by this alias.
package unnamed;

public interface DigestFactory {
    Object create();
}
