/*
 * Realm-persisted copy of an Assistant, stored with its id as the primary key. The no-arg
 * constructor, which Realm needs to create objects, sets a random id, an empty category,
 * subcategory and content, and the current time. The other constructor runs it and then overwrites
 * every field from the given Assistant. The accessors only read and write fields, with no checks.
 */
package solmenia.app.chatgpt.cache.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solmenia.app.chatgpt.model.Assistant;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class AssistantRealm extends RealmObject {
    /**
     * Primary key: Realm keeps one stored object per id, so writing an object whose id already
     * exists either replaces or conflicts with the stored one, depending on the insert call used.
     */
    @PrimaryKey
    private String id;
    private String prompt;
    private String extraInfo;
    private String tone;
    private String length;
    private String type;
    private String language;
    private String category;
    private String subCategory;
    private boolean isMostly;
    private String content;
    private Date createdDate;

    public AssistantRealm() {
        // Random UUID string, so objects made with this constructor do not collide in practice
        // unless setId changes one.
        this.id = UUID.randomUUID().toString();
        this.category = "";
        this.subCategory = "";
        this.content = "";
        this.createdDate = new Date();
    }

    public AssistantRealm(@NonNull final Assistant assistant) {
        // Runs the defaults first, but every field is overwritten below, so if the Assistant
        // returns null, that null replaces the empty-string default.
        this();

        // The id is taken from the Assistant, so saving the same Assistant twice targets the same
        // primary key instead of creating a new row.
        this.id = assistant.getId();
        this.prompt = assistant.getPrompt();
        this.extraInfo = assistant.getExtraInfo();
        this.tone = assistant.getTone();
        this.length = assistant.getLength();
        this.type = assistant.getType();
        this.language = assistant.getLanguage();
        this.category = assistant.getCategory();
        this.subCategory = assistant.getSubCategory();
        this.isMostly = assistant.isMostly();
        this.content = assistant.getContent();
        // Keeps the Assistant's creation time instead of the time this copy is made.
        this.createdDate = assistant.getCreatedDate();
    }

    @NonNull
    public final String getId() {
        return id;
    }

    public final void setId(@NonNull final String id) {
        this.id = id;
    }

    @Nullable
    public final String getPrompt() {
        return prompt;
    }

    public final void setPrompt(@Nullable final String prompt) {
        this.prompt = prompt;
    }

    @Nullable
    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setExtraInfo(@Nullable final String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Nullable
    public final String getTone() {
        return tone;
    }

    public final void setTone(@Nullable final String tone) {
        this.tone = tone;
    }

    @Nullable
    public final String getLength() {
        return length;
    }

    public final void setLength(@Nullable final String length) {
        this.length = length;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setType(@Nullable final String type) {
        this.type = type;
    }

    @Nullable
    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(@Nullable final String language) {
        this.language = language;
    }

    @NonNull
    public final String getCategory() {
        return category;
    }

    public final void setCategory(@NonNull final String category) {
        this.category = category;
    }

    @NonNull
    public final String getSubCategory() {
        return subCategory;
    }

    public final void setSubCategory(@NonNull final String subCategory) {
        this.subCategory = subCategory;
    }

    public final boolean isMostly() {
        return isMostly;
    }

    public final void setMostly(boolean mostly) {
        this.isMostly = mostly;
    }

    @NonNull
    public final String getContent() {
        return content;
    }

    public final void setContent(@NonNull final String content) {
        this.content = content;
    }

    @NonNull
    public final Date getCreatedDate() {
        return createdDate;
    }

    public final void setCreatedDate(@NonNull final Date createdDate) {
        this.createdDate = createdDate;
    }
}
