// Stand-in for a rendering library's surface holder, named only by this alias; carries nothing.
package unnamed;

public class SurfaceHolderInfo {
}
