package unnamed;

import java.util.List;

/**
 * A chat-history date heading ("Today", "Yesterday", ...) with the conversations listed under it.
 */
public final class DateGroup {
    public final String title;
    public final List conversations;

    public DateGroup(String title, List conversations) {
        this.title = title;
        this.conversations = conversations;
    }
}
