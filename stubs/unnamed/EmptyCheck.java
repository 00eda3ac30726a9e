// Stand-in for a library interface merged into DialogUtils (named only as EmptyCheck): isEmpty().
package unnamed;

public interface EmptyCheck {
    boolean isEmpty();
}
