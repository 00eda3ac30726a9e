/*
 * Box is a mutable holder for one BoxContent whose equality and hash depend only on that content,
 * and it copies itself shallowly through Object.clone.
 */
package unnamed;

public final class Box implements Cloneable {
    public BoxContent content;

    @Override
    public final Box clone() {
        try {
            return (Box) super.clone();
        } catch (CloneNotSupportedException e) {
            // Box implements Cloneable, so super.clone does not throw here; the catch passes the
            // exception to ErrorHandler and returns null.
            ErrorHandler.handle(e);
            return null;
        }
    }

    public final boolean contentEquals(Object obj) {
        if (obj instanceof Box) {
            Box box = (Box) obj;
            return ObjectUtils.areEqual(this.content, box.content);
        }
        return false;
    }

    public final int contentHashCode() {
        BoxContent content = this.content;
        if (content != null) {
            return content.hashCode();
        }
        // Null content hashes to 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Box) && contentEquals(obj);
    }

    @Override
    public final int hashCode() {
        return contentHashCode();
    }
}
