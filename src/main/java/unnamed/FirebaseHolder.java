package unnamed;

import solmenia.app.chatgpt.ChatGPTApplication;

/** Hands out the application, which holds the shared FirebaseAnalytics instance. */
public final class FirebaseHolder {
    private FirebaseHolder() {
    }

    public static ChatGPTApplication getInstance() {
        return ChatGPTApplication.instance;
    }
}
