// Stand-in for the service a component depends on (named only as RequiredService); carries nothing.
package unnamed;

public interface RequiredService {
}
