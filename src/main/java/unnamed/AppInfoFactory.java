/*
 * Builds an AppInfoReport for a FirebaseAppHandle from the package manager, build constants and
 * the list of the app's running processes, and holds a shared ConfiguredEncoder that the static
 * initializer sets up once. createAppInfo checks that the handle is not deleted before each stage,
 * so a handle deleted mid-call stops the build at the next check. Any failure, checked or not,
 * leaves createAppInfo unchanged through sneakyThrow rather than wrapped.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;

public final class AppInfoFactory {
    public static final AppInfoFactory instance;

    public static final ConfiguredEncoder encoder;

    public static AppInfoReport createAppInfo(FirebaseAppHandle app) {
        try {
            app.checkNotDeleted();
            Context context = app.applicationContext;
            String pkgName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            // getLongVersionCode is used from API 28; older releases fall back to the int
            // versionCode field, and both are turned into a decimal string.
            String versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            app.checkNotDeleted();
            String googleAppId = app.options.applicationId;
            String packageName = pkgName;
            String version = packageInfo.versionName;
            // A null versionName falls back to the version code string, and String.valueOf never
            // yields null, so version is never null after this line.
            version = version != null ? version : versionCode;
            app.checkNotDeleted();
            int pid = Process.myPid();
            ArrayList runningProcesses = RunningProcesses.getAppProcesses(context);
            ProcessDetails details = null;
            // Linear scan for the entry whose pid matches this process; the first match wins.
            for (int i = 0; i < runningProcesses.size(); i++) {
                ProcessDetails it = (ProcessDetails) runningProcesses.get(i);
                if (it.pid == pid) {
                    details = it;
                    break;
                }
            }
            if (details == null) {
                // the current process is not listed, so describe it from its own name
                String processName;
                // Above API 33 Process.myProcessName is used; on 28 to 33
                // Application.getProcessName comes first, then ProcessNameUtils, and finally an
                // empty string, so processName is never null.
                if (Build.VERSION.SDK_INT > 33) {
                    processName = Process.myProcessName();
                } else {
                    processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
                    if (processName == null) {
                        processName = ProcessNameUtils.currentProcessName();
                        if (processName == null) {
                            processName = "";
                        }
                    }
                }
                details = new ProcessDetails(pid, 0, processName, false);
            }
            app.checkNotDeleted();
            // The process list is fetched a second time, and this fresh list, not the one scanned
            // above, goes into AppMetadata.
            ArrayList runningProcesses2 = RunningProcesses.getAppProcesses(context);
            AppMetadata appMetadata = new AppMetadata(packageName, version, versionCode, details, runningProcesses2);
            return new AppInfoReport(googleAppId, appMetadata);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler see that this branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        instance = new AppInfoFactory();
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.registerEncoder(SessionRecord.class, StringEncoder.INSTANCE);
        encoderBuilder.registerEncoder(UsageRecord.class, EnumEncoder.INSTANCE);
        encoderBuilder.registerEncoder(DataCollectionStatus.class, ArrayEncoder.INSTANCE);
        encoderBuilder.registerEncoder(AppInfoReport.class, TimestampEncoder.INSTANCE);
        encoderBuilder.registerEncoder(AppMetadata.class, LongEncoder.INSTANCE);
        encoderBuilder.registerEncoder(ProcessDetails.class, MapEncoder.INSTANCE);
        // Fields whose value is null are skipped when encoding.
        encoderBuilder.ignoreNullValues = true;
        encoder = new ConfiguredEncoder(encoderBuilder, 18);
    }
}
