// Stand-in for a library position callback (named only as PositionCallback).
package unnamed;

public interface PositionCallback {
    void onPosition(int position);
}
