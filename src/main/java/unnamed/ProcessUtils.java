package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public abstract class ProcessUtils {
    public static final String TAG = LogHelper.tagFor("ProcessUtils");

    public static boolean isMainProcess(Context context, ProcessConfig config) {
        String process;
        if (Build.VERSION.SDK_INT >= 28) {
            process = Application.getProcessName();
        } else {
            process = null;
            try {
                Method method = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                method.setAccessible(true);
                Object result = method.invoke(null, new Object[0]);
                if (result instanceof String) {
                    process = (String) result;
                }
            } catch (Throwable th) {
                // Any reflective failure is logged and leaves process null, so the running-process
                // search below runs.
                LogHelper.getInstance().error(TAG, "Unable to check ActivityThread for processName", new Throwable[]{th});
            }
            if (process == null) {
                // Fall back to the list of running processes.
                int myPid = android.os.Process.myPid();
                // If the service is missing, the list is empty or no entry has this pid, process
                // stays null and the comparison below runs with null.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                            if (runningAppProcessInfo.pid == myPid) {
                                process = runningAppProcessInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        Objects.requireNonNull(config);
        if (TextUtils.isEmpty(null)) {
            // TextUtils.equals tolerates null: a null process name matches only a null application
            // process name.
            return TextUtils.equals(process, context.getApplicationInfo().processName);
        }
        return TextUtils.equals(process, null);
    }
}
