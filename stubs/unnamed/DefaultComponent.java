// Stand-in for a component library's default component (one int setting).
package unnamed;

public final class DefaultComponent {
    public final int value;

    public DefaultComponent(int value) {
        this.value = value;
    }
}
