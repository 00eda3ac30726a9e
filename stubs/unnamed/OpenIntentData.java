// Stand-in for play-services-ads' open-intent data of a gmsg (named only as OpenIntentData).
package unnamed;

import android.content.Intent;

public class OpenIntentData {
    public Intent intent;
    public boolean resolveOnly;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
