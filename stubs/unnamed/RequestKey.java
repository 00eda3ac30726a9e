// Stand-in for datatransport's Priority (named only as RequestKey).
package unnamed;

public enum RequestKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
