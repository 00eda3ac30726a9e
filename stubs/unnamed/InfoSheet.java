// Stand-in for a library information sheet internal that closes when its button is tapped.
package unnamed;

public interface InfoSheet {
    void close();
}
