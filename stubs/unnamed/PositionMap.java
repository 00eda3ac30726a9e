// Stand-in for a media library's seek map: the stream duration (microseconds).
package unnamed;

public interface PositionMap {
    long getDurationUs();
}
