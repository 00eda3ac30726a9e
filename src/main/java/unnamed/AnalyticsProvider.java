package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * The process-wide application as its callers reach it: ChatGPTApplication extends this class,
 * and the static accessors below all hand back that one instance (set in its constructor).
 */
public abstract class AnalyticsProvider extends Application {
    public FirebaseAnalytics firebaseAnalytics;

    // The billing manager shared by every screen; ChatGPTApplication creates it on first use.
    public abstract BillingManager getBillingManager();

    public static AnalyticsProvider getInstance() {
        return ChatGPTApplication.instance;
    }

    public static AnalyticsProvider getSingleton() {
        return ChatGPTApplication.instance;
    }

    public static AnalyticsProvider getProvider() {
        return ChatGPTApplication.instance;
    }

    public static AnalyticsProvider get() {
        return ChatGPTApplication.instance;
    }

    public static AnalyticsProvider getApplication() {
        return ChatGPTApplication.instance;
    }

    public static Context getContext() {
        return ChatGPTApplication.instance;
    }

    public static Context context() {
        return ChatGPTApplication.instance;
    }
}
