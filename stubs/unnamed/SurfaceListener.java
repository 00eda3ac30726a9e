// Stand-in for a rendering library's surface callback, named only by this alias.
package unnamed;

public interface SurfaceListener {
    boolean shouldIntercept(SurfaceHolderInfo surfaceHolderInfo);

    void onSurfaceChanged(SurfaceHolderInfo surfaceHolderInfo, boolean changed);

    void onReset();
}
