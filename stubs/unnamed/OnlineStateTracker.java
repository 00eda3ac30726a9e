// Stand-in for firestore's OnlineStateTracker (named only as OnlineStateTracker): 0 unknown, 1 pending, 2 online, 3 offline.
package unnamed;

public class OnlineStateTracker {
    public Object onlineTimer;
    public int state;
    public final java.util.List<String> warnings = new java.util.ArrayList<>();

    public void logWarning(String message) {
        warnings.add(message);
        android.util.Log.w("OnlineStateTracker", message);
    }

    public void setState(int state) {
        this.state = state;
    }
}
