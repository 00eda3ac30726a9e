// Stand-in for a library panel internal whose click opens it (open).
package unnamed;

public interface ActionPanel {
    void open();
}
