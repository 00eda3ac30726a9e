/*
 * Holds a chat message's id, sender id, text and timestamp as a stored model. Public getters and
 * setters delegate to the realmGet$ and realmSet$ methods instead of touching fields, so a
 * subclass overriding those accessors sees every access. A blank instance gets a random UUID
 * message id, an empty sender and text, and the current time.
 */
package solmenia.app.chatgpt.models;

import io.realm.a1_2;
import io.realm.internal.o;
import io.realm.p0_2;

import java.util.Date;
import java.util.UUID;

public class MessageRealm extends p0_2 implements a1_2 {
    private String messageId;
    private String senderId;
    private String text;
    private Date date;

    public MessageRealm() {
        // Proxy subclasses are prepared before any field is set
        if (this instanceof o) {
            ((o) this).a();
        }
        // Each blank message draws its own random UUID, so two calls to new MessageRealm() give
        // two distinct ids.
        realmSet$messageId(UUID.randomUUID().toString());
        realmSet$senderId("");
        realmSet$text("");
        realmSet$date(new Date());
    }

    /**
     * Every field is then overwritten from message, so the UUID and date that this() produced are
     * discarded and the copy carries the source's id, sender, text and date.
     */
    public MessageRealm(Message message) {
        this();
        if (this instanceof o) {
            ((o) this).a();
        }
        realmSet$messageId(message.getMessageId());
        realmSet$senderId(message.getSenderId());
        realmSet$text(message.getText());
        realmSet$date(message.getDate());
    }

    public final String getMessageId() {
        return realmGet$messageId();
    }

    public final void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public final String getSenderId() {
        return realmGet$senderId();
    }

    public final void setSenderId(String senderId) {
        realmSet$senderId(senderId);
    }

    public final String getText() {
        return realmGet$text();
    }

    public final void setText(String text) {
        realmSet$text(text);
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
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public String realmGet$senderId() {
        return senderId;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    public void realmSet$senderId(String senderId) {
        this.senderId = senderId;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }
}
