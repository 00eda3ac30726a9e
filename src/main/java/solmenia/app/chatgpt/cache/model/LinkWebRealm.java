/*
 * Keeps one web search result as a Realm object with its own random UUID key, its title, link,
 * display link and snippet.
 */
package solmenia.app.chatgpt.cache.model;

import solmenia.app.chatgpt.model.LinkWebItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm copy of a LinkWebItem (a web search result shown under a message). url holds the item's link.
 */
public class LinkWebRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;
    private String url;
    private String displayLink;
    private String snippet;

    public LinkWebRealm() {
        this.id = UUID.randomUUID().toString();
        this.title = "";
        this.url = "";
        // snippet is not set here, so a row made without an item has a null snippet while the
        // other strings are empty.
        this.displayLink = "";
    }

    public LinkWebRealm(LinkWebItem item) {
        // The item carries no id, so each copy gets a fresh random key, and copying the same item
        // twice yields two different keys.
        this();
        this.title = item.getTitle();
        this.url = item.getLink();
        this.displayLink = item.getDisplayLink();
        this.snippet = item.getSnippet();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayLink() {
        return displayLink;
    }

    public String getSnippet() {
        return snippet;
    }
}
