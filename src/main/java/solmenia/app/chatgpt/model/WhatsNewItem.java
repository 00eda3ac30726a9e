package solmenia.app.chatgpt.model;

/* A card of the What's New dialog: its feature (type), title, description, the words of the description shown bold
 * (highlight) and the drawable name of its picture. */
public final class WhatsNewItem {
    private final WhatsNewType type;
    private final String title;
    private final String details;
    private final String highlight;
    private final String imageName;

    public WhatsNewItem(WhatsNewType type, String title, String details, String highlight, String imageName) {
        this.type = type;
        this.title = title;
        this.details = details;
        this.highlight = highlight;
        this.imageName = imageName;
    }

    public final WhatsNewType getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDetails() {
        return details;
    }

    public final String getHighlight() {
        return highlight;
    }

    public final String getImageName() {
        return imageName;
    }
}
