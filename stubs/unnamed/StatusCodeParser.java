// Stand-in for a library's status-code parser (three ASCII digits), named only by this alias.
package unnamed;

public interface StatusCodeParser {
    Object parseStatusCode(byte[] bytes);
}
