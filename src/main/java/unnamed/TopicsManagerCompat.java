/*
 * Chooses a topics source for the running platform and exposes a call that fetches topics through
 * it. create tests API levels and extension versions from the highest threshold down and builds
 * the first matching source; when nothing matches, or the loader finds no adservices classes, it
 * returns null rather than an instance.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class TopicsManagerCompat {
    public final y45 source;

    public TopicsManagerCompat(y45 topicsSource) {
        this.source = topicsSource;
    }

    public static final TopicsManagerCompat create(Context context) {
        y45 topicsSource;
        context.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        y7 extensionsT = y7.a;
        // Below SDK 33 the y7 version counts as 0, so none of the three y7 branches match and only
        // the x7 checks on SDK 31 or 32 remain.
        int extensionVersion = sdkInt >= 33 ? extensionsT.a() : 0;
        if (extensionVersion >= 11) {
            Object systemService = context.getSystemService(TopicsManager.class);
            systemService.getClass();
            topicsSource = new v45((TopicsManager) systemService, 2);
        } else {
            // Example: on SDK 33 with y7 reporting 7, the first test fails (7 < 11) and this one
            // builds v45 with mode 4; a value of exactly 4 uses mode 3 instead.
            int extensionVersion2 = sdkInt >= 33 ? extensionsT.a() : 0;
            if (extensionVersion2 >= 5) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                systemService2.getClass();
                topicsSource = new v45((TopicsManager) systemService2, 4);
            } else {
                if ((sdkInt >= 33 ? extensionsT.a() : 0) == 4) {
                    Object systemService3 = context.getSystemService(TopicsManager.class);
                    systemService3.getClass();
                    topicsSource = new v45((TopicsManager) systemService3, 3);
                } else {
                    x7 extensionsS = x7.a;
                    // x7 is consulted only on SDK 31 or 32; on any other SDK it counts as 0, so a
                    // device at SDK 34 or above whose y7 version is under 4 gets no source.
                    if ((sdkInt != 31 && sdkInt != 32 ? 0 : extensionsS.a()) >= 11) {
                        iy2 loader = new iy2(context, 1);
                        Object loaded;
                        try {
                            loaded = loader.invoke(context);
                        } catch (NoClassDefFoundError e) {
                            StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                            int currentSdk = Build.VERSION.SDK_INT;
                            Log.d("TopicsManager", builder.append(currentSdk == 31 || currentSdk == 32 ? extensionsS.a() : 0).toString());
                            loaded = null;
                        }
                        topicsSource = (y45) loaded;
                    } else if ((sdkInt != 31 && sdkInt != 32 ? 0 : extensionsS.a()) >= 9) {
                        iy2 loader2 = new iy2(context, 2);
                        Object loaded2;
                        try {
                            loaded2 = loader2.invoke(context);
                        } catch (NoClassDefFoundError e) {
                            StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                            int currentSdk = Build.VERSION.SDK_INT;
                            Log.d("TopicsManager", builder.append(currentSdk == 31 || currentSdk == 32 ? extensionsS.a() : 0).toString());
                            loaded2 = null;
                        }
                        topicsSource = (y45) loaded2;
                    } else {
                        topicsSource = null;
                    }
                }
            }
        }
        return topicsSource != null ? new TopicsManagerCompat(topicsSource) : null;
    }

    public op2 fetchTopics(jz1 request) {
        // getClass() throws on a null request before any work is built.
        request.getClass();
        c11 dispatcher = l61.a;
        // Returns the op2 built from a hi task holding this instance and the request, passed
        // through ez6, ck6 and py6.
        return py6.a(ck6.a(ez6.a(ku2.a), new hi(this, request, null, 22)));
    }
}
