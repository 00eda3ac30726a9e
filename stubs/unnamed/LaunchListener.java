// Stand-in for play-services-ads' launch callback (named only as LaunchListener).
package unnamed;

public interface LaunchListener {
    void onLaunched();
}
