// Stand-in for an HTTP client's pooled connection (named only as SharedConnection): callers lock on it while they
// change the state of one of its exchanges.
package unnamed;

public class SharedConnection {
}
