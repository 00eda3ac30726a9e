/*
 * Holds a generated image's id, prompt, url and creation date as a stored model. Each public
 * getter and setter goes through the matching realmGet$ or realmSet$ method rather than the field,
 * so a subclass overriding those accessors handles every read and write. A new instance starts
 * with a random UUID id, an empty prompt and url, and the current time.
 */
package solmenia.app.chatgpt.models;

import io.realm.internal.o;
import io.realm.p0_2;
import io.realm.y0_2;

import java.util.Date;
import java.util.UUID;

public class ImageGeneratorRealm extends p0_2 implements y0_2 {
    private String id;
    private String prompt;
    private String url;
    private Date date;

    public ImageGeneratorRealm() {
        // Proxy subclasses are prepared before any field is set
        if (this instanceof o) {
            ((o) this).a();
        }
        // A fresh UUID on each construction keeps ids of new objects distinct unless setId later
        // overwrites one.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$prompt("");
        realmSet$url("");
        realmSet$date(new Date());
    }

    /**
     * Only prompt and url come from imageGenerator; the id and date stay the ones this() just
     * generated, so the source's own id is not reused.
     */
    public ImageGeneratorRealm(ImageGenerator imageGenerator) {
        this();
        if (this instanceof o) {
            ((o) this).a();
        }
        realmSet$prompt(imageGenerator.getPrompt());
        realmSet$url(imageGenerator.getUrl());
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getPrompt() {
        return realmGet$prompt();
    }

    public final void setPrompt(String prompt) {
        realmSet$prompt(prompt);
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    public final Date getDate() {
        return realmGet$date();
    }

    public final void setDate(Date date) {
        realmSet$date(date);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$prompt() {
        return prompt;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$prompt(String prompt) {
        this.prompt = prompt;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
