// Stand-in for a library widget internal that reacts to a click on its view (handleClick).
package unnamed;

public interface ClickableComponent {
    void handleClick();
}
