// Stand-in for a library interface (named only as ReferenceOwner): an object that tracked references point at.
package unnamed;

public interface ReferenceOwner {
}
