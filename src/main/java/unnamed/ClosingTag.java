/*
 * Renders a closing tag as "</name>", using the name held by Tag.
 */
package unnamed;

public final class ClosingTag extends Tag {
    public ClosingTag(int i, HtmlFlags htmlFlags) {
        super(i, htmlFlags);
    }

    @Override
    public final String toString() {
        return "</" + this.getName() + '>';
    }
}
