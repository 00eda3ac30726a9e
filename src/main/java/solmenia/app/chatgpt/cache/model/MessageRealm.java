/*
 * Stores a chat message in Realm so it can be cached per conversation. The copy constructor turns
 * a Message into this form. Plain fields are copied, each attached image file is copied into the
 * conversation's folder and its new absolute path is kept, and each link becomes a LinkWebRealm.
 * The no-argument constructor, which Realm needs in order to create objects, fills defaults: a
 * random UUID, empty strings, a fixed model name and the current time.
 */
package solmenia.app.chatgpt.cache.model;

import solmenia.app.chatgpt.model.LinkWebItem;
import solmenia.app.chatgpt.model.Message;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import unnamed.ImageFileUtils;

public class MessageRealm extends RealmObject {

    /**
     * Realm primary key, so two messages with the same id cannot be stored as separate objects.
     */
    @PrimaryKey
    private String messageId;

    private String conversationId;

    private String senderId;

    private String text;

    private String prompt;

    /**
     * Holds paths of the copies made in the conversation folder, not the paths the message held;
     * it is null unless the message had an image list.
     */
    private RealmList<String> images;

    /**
     * Null unless the source message had a link list.
     */
    private RealmList<LinkWebRealm> links;

    private String  model;

    private Date date;

    private int tokens;

    public MessageRealm() {
        messageId = UUID.randomUUID().toString();
        conversationId = "";
        senderId = "";
        text = "";
        model = "gpt-3.5-turbo";
        date = new Date();
    }

    /**
     * Calls this() first, but then overwrites every field this() set, so the random UUID is
     * dropped and a null from the message replaces a default instead of keeping it.
     */
    public MessageRealm(Message message) {
        this();
        messageId =  message.getMessageId();
        conversationId = message.getConversationId();
        senderId = message.getSenderId();
        text = message.getText();
        prompt = message.getPrompt();

        // copy image to conversation folder
        if (message.getImages() != null) {
            // An empty image list on the message gives an empty list here, not null.
            images = new RealmList<>();
            for (String image : message.getImages()) {

                // The folder comes from the message's own conversation id, so the copies land in
                // that conversation's folder.
                File conversationDir = ImageFileUtils.getConversationDir(message.getConversationId());
                try {
                    // A failed copy is only logged and that image is left out, so images can hold
                    // fewer entries than the message.
                    // The copy keeps the image's file name inside the conversation folder.
                    File copy = new File(conversationDir, new File(image).getName());
                    ImageFileUtils.copyFile(new File(image), copy);
                    images.add(copy.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Each link is converted one to one, so the order and count match the message.
        if (message.getLinks() != null) {
            links = new RealmList<>();
            for (LinkWebItem link : message.getLinks()) {
                links.add(new LinkWebRealm(link));
            }
        }

        tokens = message.getTokens();
        model = message.getModel();
        date = message.getDate();
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final Date getDate() {
        return date;
    }

    public final RealmList<String> getImages() {
        return images;
    }

    public final RealmList<LinkWebRealm> getLinks() {
        return links;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getModel() {
        return model;
    }

    public final String getPrompt() {
        return prompt;
    }

    public final String getSenderId() {
        return senderId;
    }

    public final String getText() {
        return text;
    }

    public final int getTokens() {
        return tokens;
    }

    public final void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setImages(RealmList<String> images) {
        this.images = images;
    }

    public final void setLinks(RealmList<LinkWebRealm> links) {
        this.links = links;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public final void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTokens(int tokens) {
        this.tokens = tokens;
    }
}
