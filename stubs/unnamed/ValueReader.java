// Stand-in for an animation library's value parser (reads one value from JSON, scaled).
package unnamed;

public interface ValueReader {
    Object readSize(JsonTokenReader reader, float unitMultiplier);
}
