package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * The user of this install: a random id made on first use and kept in the app's preferences. The
 * voice screen files its cached speech under it.
 */
public final class Session {
    private static Session instance;
    private final SharedPreferences preferences;

    private Session(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static synchronized Session get() {
        if (instance == null) {
            instance = new Session(ChatGPTApplication.instance);
        }
        return instance;
    }

    public String userId() {
        String id = preferences.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
