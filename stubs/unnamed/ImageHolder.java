// Stand-in for an image library's target holder, named only by this alias; carries nothing.
package unnamed;

public class ImageHolder {
}
