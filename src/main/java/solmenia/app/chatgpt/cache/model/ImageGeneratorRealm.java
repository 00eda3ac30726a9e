/*
 * Realm-persisted image generation record keyed by id. It holds the prompt, style, size, the image
 * as a url or base64 text, history and favorite flags and two timestamps. The no-arg constructor
 * sets defaults. The other constructor runs it and then copies only the six image fields from an
 * ImageGenerator, so the flags and dates always start at their defaults on that path.
 */
package solmenia.app.chatgpt.cache.model;

import androidx.annotation.NonNull;

import solmenia.app.chatgpt.model.ImageGenerator;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class ImageGeneratorRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String prompt;
    private String style;
    private String size;
    private String url;
    private String b64Json;

    /**
     * Defaults to true, and isFavorite to false, so a new record counts as history and not as a
     * favorite until a setter changes it.
     */
    private boolean isHistory;
    private boolean isFavorite;

    private Date date;
    private Date favoriteDate;

    public ImageGeneratorRealm() {
        this.id = UUID.randomUUID().toString();
        this.prompt = "";
        this.style = "No Style";
        // Default size string in width x height form, replaced by the generator's size when the
        // copying constructor is used.
        this.size = "1024x1024";
        this.url = "";
        this.b64Json = "";

        this.isHistory = true;

        this.date = new Date();
        // Set to now even though the record is not yet a favorite, so this value alone does not
        // show whether the record was ever marked favorite.
        this.favoriteDate = new Date();
    }

    public ImageGeneratorRealm(@NonNull final ImageGenerator imageGenerator) {
        this();

        // Example: an ImageGenerator with id X copied at noon gives a record with id X, isHistory
        // true, isFavorite false, and both date and favoriteDate at noon, whatever the generator's
        // own state.
        this.id = imageGenerator.getId();
        this.prompt = imageGenerator.getPrompt();
        this.style = imageGenerator.getStyle();
        this.size = imageGenerator.getSize();
        this.url = imageGenerator.getUrl();
        this.b64Json = imageGenerator.getB64Json();
    }

    @NonNull
    public final String getId() {
        return id;
    }

    public final void setId(@NonNull final String id) {
        this.id = id;
    }

    @NonNull
    public final String getPrompt() {
        return prompt;
    }

    public final void setPrompt(@NonNull final String prompt) {
        this.prompt = prompt;
    }

    @NonNull
    public final String getStyle() {
        return style;
    }

    public final void setStyle(@NonNull final String style) {
        this.style = style;
    }

    @NonNull
    public final String getSize() {
        return size;
    }

    public final void setSize(@NonNull final String size) {
        this.size = size;
    }

    @NonNull
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@NonNull final String url) {
        this.url = url;
    }

    @NonNull
    public final String getB64Json() {
        return b64Json;
    }

    public final void setB64Json(@NonNull final String b64Json) {
        this.b64Json = b64Json;
    }

    public final boolean isHistory() {
        return isHistory;
    }

    public final void setHistory(final boolean history) {
        this.isHistory = history;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    public final void setFavorite(final boolean favorite) {
        this.isFavorite = favorite;
    }

    @NonNull
    public final Date getDate() {
        return date;
    }

    public final void setDate(@NonNull final Date date) {
        this.date = date;
    }

    @NonNull
    public final Date getFavoriteDate() {
        return favoriteDate;
    }

    public final void setFavoriteDate(@NonNull final Date favoriteDate) {
        this.favoriteDate = favoriteDate;
    }
}
