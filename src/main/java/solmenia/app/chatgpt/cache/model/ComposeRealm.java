/*
 * Holds one saved compose result as a Realm object keyed by id: the prompt, the generated content,
 * the tone, format and length chosen, and a date. A row is built either empty, with a random UUID
 * id and empty strings, or from a Compose, whose id it keeps.
 */
package solmenia.app.chatgpt.cache.model;

import solmenia.app.chatgpt.model.Compose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * Realm copy of Compose, stamped with the save date (the history lists newest first by date).
 */
public class ComposeRealm extends RealmObject {
    /**
     * Primary key; the Compose constructor reuses the model's id, so each Compose maps to a single
     * key.
     */
    @PrimaryKey
    private String id;
    private String prompt;
    private String content;
    private String tone;
    private String format;
    private String length;
    private Date date;

    public ComposeRealm() {
        this.id = UUID.randomUUID().toString();
        this.prompt = "";
        this.content = "";
        this.tone = "";
        this.format = "";
        this.length = "";
        // The date is taken at construction and is never read from a Compose.
        this.date = new Date();
    }

    public ComposeRealm(Compose compose) {
        // Runs the empty constructor first, so the row gets the current time as its date; the
        // random id made there is then replaced by the Compose's id.
        this();
        this.id = compose.getId();
        this.prompt = compose.getPrompt();
        this.content = compose.getContent();
        this.tone = compose.getTone();
        this.format = compose.getFormat();
        this.length = compose.getLength();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
