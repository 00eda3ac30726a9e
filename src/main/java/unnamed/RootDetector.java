/*
 * Decides whether the device looks rooted by running a chain of checks in a fixed order. The
 * checks are root indicator paths, extra paths, an su binary, the getprop values, rw mounts on
 * paths that should not be writable, test-keys build tags, `which su`, a native su probe and a
 * magisk binary. Each check after the first runs only while no earlier check has matched, so the
 * first positive result ends the search. On a positive result, an analytics event is logged and a
 * dialog with no cancel button is shown on the given activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.scottyab.rootbeer.RootBeerNative;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

public abstract class RootDetector {
    public static void showRootWarningIfRooted(HostActivity activity) {
        boolean isRootedBool = false;
        RootPathChecker rootPathChecker = new RootPathChecker(activity, 19);
        boolean result;
        boolean flag;

        // The indicator array is copied into a new ArrayList before it is passed to detectAny.
        List<String> paths1 = Arrays.asList(RootIndicatorLists.ROOT_INDICATORS);
        result = rootPathChecker.detectAny(new ArrayList<>(paths1));
        if (result) {
            isRootedBool = true;
        }

        // each further check only runs while nothing has been detected yet
        if (!isRootedBool) {
            ArrayList<String> paths2 = new ArrayList<>();
            paths2.addAll(Arrays.asList(RootIndicatorLists.EXTRA_ROOT_INDICATORS));
            result = rootPathChecker.detectAny(paths2);
            if (result) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            result = RootPathChecker.checkForBinary("su");
            if (result) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            // A getprop line matches when it contains a property name and the string built by
            // EventNameFormatter.concat from "[", that property's value and "]". For example,
            // "[ro.secure]: [0]" matches ro.secure = 0.
            Map<String, String> dangerousProps = new HashMap<>();
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");

            String lines[] = null;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("getprop");
                InputStream is = process.getInputStream();
                if (is != null) {
                    // The \A delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which is caught, so lines stays null
                    // and the check counts as negative.
                    Scanner scan = new Scanner(is).useDelimiter("\\A");
                    String prop = scan.next();
                    lines = prop.split("\n");
                }
            } catch (IOException|NoSuchElementException ex) {
                ex.printStackTrace();
            } finally {
                // The process is destroyed in finally, whether or not reading succeeded.
                if (process != null) {
                    process.destroy();
                }
            }

            flag = false;
            if (lines != null) {
                // Matching does not stop at the first hit, so every matching property is logged
                // and the flag stays true.
                for (String i : lines) {
                    Set<String> keys = dangerousProps.keySet();
                    for (String i2 : keys) {
                        String value = dangerousProps.get(i2);
                        if (i.contains(i2)) {
                            String checkProp = EventNameFormatter.concat("[", value, "]");
                            if (i.contains(checkProp)) {
                                String msg = i2 + " = " + checkProp + " detected!";
                                Log.v("RootBeer", LogTags.prefix() + msg);
                                flag = true;
                            }
                        }
                    }
                }
            }

            if (flag) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            String lines[] = null;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("mount");
                InputStream is = process.getInputStream();
                if (is != null) {
                    Scanner scan = new Scanner(is).useDelimiter("\\A");
                    String mountText = scan.next();
                    lines = mountText.split("\n");
                }
            } catch (IOException|NoSuchElementException ex) {
                ex.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }

            flag = false;
            int sdkVer = Build.VERSION.SDK_INT;
            String linePartsIndex1;
            String linePartsIndex2;
            String linePartsIndex3;
            if (lines != null) {
                for (String i : lines) {
                    String[] lineParts = i.split(" ");
                    // The field layout depends on the SDK level. For example, "/dev/block/dm-0 on
                    // /system type ext4 (ro,seclabel)" splits into six fields, giving the mount
                    // point at index 2 and the options at index 5. At SDK 23 and below, indexes 1
                    // and 3 are used. Lines with too few fields are logged and skipped.
                    if ((sdkVer <= 23 && lineParts.length < 4) || (sdkVer > 23 && lineParts.length < 6)) {
                        LogTags.log("Error formatting mount line: " + i);
                        continue;
                    }

                    linePartsIndex1 = lineParts[1];
                    linePartsIndex2 = lineParts[2];
                    linePartsIndex3 = lineParts[3];
                    String mountPoint;
                    String mountOptions;
                    if (sdkVer > 23) {
                        mountPoint = linePartsIndex2;
                        mountOptions = lineParts[5];
                    } else {
                        mountPoint = linePartsIndex1;
                        mountOptions = linePartsIndex3;
                    }

                    // Only the first seven entries of NON_WRITABLE_PATHS are compared. An array
                    // shorter than seven would throw here.
                    for (int pathIndex = 0; pathIndex < 7; pathIndex++) {
                        String i2 = RootIndicatorLists.NON_WRITABLE_PATHS[pathIndex];
                        if (mountPoint.equalsIgnoreCase(i2)) {
                            if (Build.VERSION.SDK_INT > 23) {
                                // Stripping the parentheses turns "(rw,seclabel)" into
                                // "rw,seclabel", so the first option splits out as a bare "rw".
                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                            }

                            String[] mountOptionsParts = mountOptions.split(",");
                            int length = mountOptionsParts.length;
                            for (int i3 = 0; i3 < length; i3++) {
                                String mountOpt = mountOptionsParts[i3];
                                if (mountOpt.equalsIgnoreCase("rw")) {
                                    flag = true;
                                    String msg = i2 + " path is mounted with rw permissions! ";
                                    msg += i;
                                    Log.v("RootBeer", LogTags.prefix() + msg);
                                    // The first rw option ends the option scan for this path, but
                                    // the remaining paths and lines are still checked.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (flag) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            String tags = Build.TAGS;
            if (tags != null && tags.contains("test-keys")) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            boolean found = false;
            Process process = null;
            try {
                // Any line of output from `which su` counts as found. Any Throwable, including a
                // failed exec, counts as not found.
                process = Runtime.getRuntime().exec(new String[] { "which", "su" });
                InputStream is = process.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader in = new BufferedReader(isr);
                String line2 = in.readLine();
                if (line2 != null) {
                    found = true;
                }
            } catch (Throwable t) {
                found = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }

            if (found) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            boolean nativeSuTest = false;
            // The native probe runs only when RootBeerNative.a is true. Otherwise, a message is
            // logged and this check counts as negative.
            if (RootBeerNative.a) {
                String bpaths[] = RootIndicatorLists.binaryPaths();
                String paths[] = new String[bpaths.length];

                for (int i = 0; i < bpaths.length; i++) {
                    String soLoc = bpaths[i];
                    // Each candidate is the binary path with "su" appended directly, with no
                    // separator added.
                    paths[i] = soLoc + "su";
                }

                RootBeerNative checker = new RootBeerNative();
                try {
                    checker.setLogDebugMessages(true);
                    int value = checker.checkForRoot(paths);
                    // A positive count from checkForRoot counts as rooted. UnsatisfiedLinkError is
                    // treated as a negative result instead of being propagated.
                    if (value > 0) {
                        nativeSuTest = true;
                    }
                } catch (UnsatisfiedLinkError ex) {
                    nativeSuTest = false;
                }
            } else {
                LogTags.log("We could not load the native library to test for root");
            }

            if (nativeSuTest) {
                isRootedBool = true;
            }
        }

        if (!isRootedBool) {
            boolean magiskPresent = false;
            magiskPresent = RootPathChecker.checkForBinary("magisk");
            if (magiskPresent) {
                isRootedBool = true;
            }
        }


        boolean b = isRootedBool;
        if (b) {
            // min(40, 25) is 25, which is exactly the length of the event name, so the whole name
            // is kept.
            String eventName = "zz_app_run_on_root_device".substring(0, Math.min(40, 25));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            // When firebaseAnalytics is unset, Intrinsics throws before any event is logged or the
            // dialog is shown.
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            // The event is logged with an empty bundle.
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);

            String title = "System Requirements";
            String message = "This app is only supported on unmodified versions of OS.";
            String cancelLabel = "OK";
            boolean isShowCancelButton = false;
            // The dialog is shown without a cancel button, and ClearComposesListener is built for
            // the same activity.
            DialogUtils.showDialog(activity, title, message, cancelLabel, isShowCancelButton, new ClearComposesListener(activity, 15), null, 144);
        }
    }
}
