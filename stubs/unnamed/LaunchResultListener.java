// Stand-in for play-services-ads' launch result callback (named only as LaunchResultListener).
package unnamed;

public interface LaunchResultListener {
    void onResolveResult(int statusCode);

    void onLaunchResult(boolean launched);
}
