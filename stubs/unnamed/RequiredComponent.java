// Stand-in for a component another depends on; carries nothing.
package unnamed;

public interface RequiredComponent {
}
