// Stand-in for firebase-config's FirebaseRemoteConfigSettings.Builder (named only as fi0):
// a = minimum fetch interval in seconds. The int argument of the constructor is not used.
package unnamed;

public final class fi0 {
    public long a = 43200L;

    public fi0(int unused) {
    }
}
