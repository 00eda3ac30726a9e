/*
 * Value item holding a description and a URL on top of the id passed to its parent, with equality
 * and hashing over a, description and url.
 */
package unnamed;

import java.util.Objects;

public final class UrlItem extends ja2 {
    public final String description;
    public final String url;

    public UrlItem(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes keeps a subclass instance from ever equalling a UrlItem.
        if (other == null || UrlItem.class != other.getClass()) {
            return false;
        }
        UrlItem urlItem = (UrlItem) other;
        return this.a.equals(urlItem.a) && Objects.equals(this.description, urlItem.description) && this.url.equals(urlItem.url);
    }

    @Override
    public final int hashCode() {
        int hash = IdGenerator.mixHash(527, 31, this.a);
        String description = this.description;
        // A null description adds 0 to the hash, which agrees with Objects.equals treating two
        // null descriptions as equal.
        return this.url.hashCode() + ((hash + (description != null ? description.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.a + ": url=" + this.url;
    }
}
