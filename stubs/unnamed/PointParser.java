// Stand-in for an animation library's point parser, named only by this alias.
package unnamed;

public interface PointParser {
    Object parse(JsonTokenReader reader, float scale);
}
