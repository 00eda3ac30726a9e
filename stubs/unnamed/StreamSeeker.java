// Stand-in for a media library's stream seeker (reads positions from input, seeks), named only by this alias.
package unnamed;

public interface StreamSeeker {
    long read(StreamInput input);

    PositionMap createPositionMap();

    void seekTo(long position);
}
