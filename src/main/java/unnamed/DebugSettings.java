package unnamed;

import android.content.pm.ApplicationInfo;

import solmenia.app.chatgpt.ChatGPTApplication;

/** Whether this is a debuggable build: then the web loaders show the server's raw error text. */
public final class DebugSettings {
    private DebugSettings() {
    }

    public static boolean isDebug() {
        ApplicationInfo info = ChatGPTApplication.instance.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
