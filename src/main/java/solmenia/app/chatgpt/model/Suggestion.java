package solmenia.app.chatgpt.model;

import java.io.Serializable;

/* One suggestion of assets/suggestions.json: the prompt text (details) and the part of it shown highlighted (select). */
public final class Suggestion implements Serializable {
    private String details;
    private String select;

    public Suggestion(String details, String select) {
        this.details = details;
        this.select = select;
    }

    public final String getDetails() {
        return details == null ? "" : details;
    }

    public final String getSelect() {
        return select == null ? "" : select;
    }
}
