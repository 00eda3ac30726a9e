/*
 * Stores one conversation as a Realm object keyed by id: its name, a text snippet, the model name,
 * and created and modified dates. The empty constructor makes a fresh row with a random UUID and
 * both dates set to now. The other copies every field from a Conversation as given.
 */
package solmenia.app.chatgpt.cache.model;

import solmenia.app.chatgpt.model.Conversation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * Realm copy of a Conversation. The history list reads it back newest first by modifiedDate.
 */
public class ConversationRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String snippet;
    private String model;
    private Date createdDate;
    private Date modifiedDate;

    public ConversationRealm() {
        this.id = UUID.randomUUID().toString();
        this.name = "";
        this.snippet = "";
        this.model = "";
        // Two separate Date objects, so changing one in place later leaves the other as it was.
        this.createdDate = new Date();
        this.modifiedDate = new Date();
    }

    /**
     * Unlike the Compose copy, this constructor does not call the empty one first, so every field,
     * dates included, comes only from the Conversation and none gets a default.
     */
    public ConversationRealm(Conversation conversation) {
        this.id = conversation.getId();
        this.name = conversation.getName();
        this.snippet = conversation.getSnippet();
        this.model = conversation.getModel();
        this.createdDate = conversation.getCreatedDate();
        this.modifiedDate = conversation.getModifiedDate();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
