// Stand-in for Crashlytics' AnalyticsEventLogger (here: the no-analytics variant's entry point).
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logCrashlyticsEvent(Bundle bundle);
}
