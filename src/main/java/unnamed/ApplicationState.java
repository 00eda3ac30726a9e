/*
 * Groups mutable fields tied to one application instance. The constructor stores the application
 * and creates apiClient from it, and the other fields start at their Java defaults.
 */
package unnamed;

import android.os.Handler;

import solmenia.app.chatgpt.ChatGPTApplication;

public final class ApplicationState {
    public final ChatGPTApplication application;
    public AppCallback apiClient;
    public StateListener listener;
    public Handler handler;
    public long lastTimestamp;
    public int retryCount;
    public boolean isRunning;

    public ApplicationState(ChatGPTApplication application) {
        this.application = application;
        apiClient = new AppAction(application, 8);
    }
}
