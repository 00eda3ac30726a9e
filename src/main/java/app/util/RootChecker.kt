/*
 * Decides whether the device looks rooted and, if so, logs an analytics event and shows a
 * non-cancelable alert on the given activity. enforceUnrooted chains independent checks with ||,
 * so evaluation stops at the first one that reports root. The private checks run shell commands
 * through readCommandLines or Runtime.exec, read build tags, or call the RootBeer native probe,
 * and the command-based ones return false when output cannot be read.
 */
package app.util

import analytics.AnalyticsProvider
import android.app.Activity
import android.os.Build
import android.os.Bundle
import app.config.ActionDispatcher
import app.config.DialogHelper
import com.scottyab.rootbeer.RootBeerNative
import logging.Logger3
import rootcheck.RootConstants
import security.FragmentRef
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import kotlin.math.min

fun enforceUnrooted(activity: Activity) {
    val rootBeer = FragmentRef(activity)
    // Because || short-circuits, later checks, including the native probe and the magisk lookup,
    // run only when every earlier one returned false.
    val isRooted =
        rootBeer.anyPathExists(ArrayList(RootConstants.suPaths.toList())) ||
            rootBeer.anyPathExists(ArrayList<String>().also { it.addAll(RootConstants.suPathsExtra.toList()) }) ||
            FragmentRef.commandExists("su") ||
            checkForDangerousProps() ||
            checkForRWPaths() ||
            checkTestKeys() ||
            checkSuExists() ||
            run {
                // The native step builds one su candidate per path prefix and treats any positive
                // count from checkForRoot as root; the magisk command is tried only when that step
                // gives false.
                var b: Boolean

                b = run {
                    if (RootBeerNative.libraryLoaded) {
                        var i: Int

                        val pathPrefixes = RootConstants.pathPrefixes()

                        // Each prefix gets su appended, so a prefix such as /system/bin/ yields
                        // /system/bin/su.
                        val suPaths = Array(pathPrefixes.size) {
                            "${pathPrefixes[it]}su"
                        }

                        val rootBeerNative = RootBeerNative()

                        try {
                            rootBeerNative.setLogDebugMessages(true)
                            i = rootBeerNative.checkForRoot(suPaths)
                        } catch (e: UnsatisfiedLinkError) {
                            // A missing native symbol counts as no root found instead of crashing.
                            i = 0
                        }

                        i > 0
                    } else {
                        // If the library never loaded, the native step logs and reports false,
                        // leaving only the magisk check.
                        val msg = "We could not load the native library to test for root"
                        Logger3.error(msg)
                        false
                    }
                }

                if (!b)
                    b = FragmentRef.commandExists("magisk")

                b
            }

    if (isRooted) {
        // The event name is capped at 40 characters the same way logEvent does; this 25-character
        // name passes unchanged.
        val itemName = "zz_app_run_on_root_device".let {
            it.substring(0, min(40, it.length))
        }

        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(itemName, Bundle().also {
        })

        DialogHelper.showAlert(activity, "System Requirements", "This app is only supported on unmodified versions of OS.", "OK", cancelable = false, actionPrimary = ActionDispatcher(activity, 0))
    }
}

// Runs a shell command and returns its output split into lines, or null when it cannot be read.
private fun readCommandLines(command: String): List<String>? =
    try {
        val process = Runtime.getRuntime().exec(command)
        try {
            val inputStream = process.inputStream
            if (inputStream != null) {
                // The \A delimiter makes next() return the whole output at once; empty output
                // throws NoSuchElementException, which the catch below turns into null.
                Scanner(inputStream).use { scanner ->
                    scanner.useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
                }
            } else {
                null
            }
        } finally {
            // The process is destroyed whether or not reading succeeded.
            process.destroy()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: NoSuchElementException) {
        e.printStackTrace()
        null
    }

private fun checkForDangerousProps(): Boolean {
    val dangerousProps = HashMap<String, String>()
    dangerousProps["ro.debuggable"] = "1"
    dangerousProps["ro.secure"] = "0"

    // getprop prints lines like [ro.secure]: [0], so a line containing both the key and its
    // bracketed value, such as ro.secure with [0], flags root; all lines are scanned and every hit
    // is logged.
    val lines = readCommandLines("getprop") ?: return false
    var found = false
    for (line in lines) {
        for (key in dangerousProps.keys) {
            if (line.contains(key)) {
                val badValue = "[${dangerousProps[key]}]"
                if (line.contains(badValue)) {
                    Logger3.info("$key = $badValue detected!")
                    found = true
                }
            }
        }
    }
    return found
}

private fun checkForRWPaths(): Boolean {
    val lines = readCommandLines("mount") ?: return false
    val sdkVersion = Build.VERSION.SDK_INT
    var found = false
    for (line in lines) {
        val args = line.split(" ").dropLastWhile { it.isEmpty() }
        // Lines too short for the expected layout are logged and skipped: at least four fields are
        // needed up to SDK 23 and at least six above it.
        if (sdkVersion <= 23 && args.size < 4 || sdkVersion > 23 && args.size < 6) {
            Logger3.error("Error formatting mount line: $line")
        } else {
            val mountPoint: String
            var mountOptions: String
            // Above SDK 23 the path and options are taken from fields 2 and 5, and at SDK 23 or
            // below from fields 1 and 3.
            if (sdkVersion > 23) {
                mountPoint = args[2]
                mountOptions = args[5]
            } else {
                mountPoint = args[1]
                mountOptions = args[3]
            }
            val notWritablePaths = RootConstants.notWritablePaths
            // Only the first seven paths are checked
            for (i in 0 until 7) {
                // notWritablePaths must hold at least seven entries, or this index throws.
                val path = notWritablePaths[i]
                if (mountPoint.equals(path, ignoreCase = true)) {
                    if (Build.VERSION.SDK_INT > 23) {
                        // Options such as (rw,seclabel) lose their parentheses, so splitting on
                        // commas yields rw as a bare token that matches.
                        mountOptions = mountOptions.replace("(", "").replace(")", "")
                    }
                    for (option in mountOptions.split(",").dropLastWhile { it.isEmpty() }) {
                        if (option.equals("rw", ignoreCase = true)) {
                            Logger3.info("$path path is mounted with rw permissions! $line")
                            found = true
                            // One rw option is enough for this path; the break leaves only the
                            // option loop, and the remaining paths and lines are still checked.
                            break
                        }
                    }
                }
            }
        }
    }
    return found
}

private fun checkTestKeys(): Boolean {
    val tags = Build.TAGS
    // A null Build.TAGS counts as not rooted.
    return tags != null && tags.contains("test-keys")
}

private fun checkSuExists(): Boolean {
    var process: Process? = null
    return try {
        process = Runtime.getRuntime().exec(arrayOf("which", "su"))
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        // which prints a path only when su is found, so any first line of output counts as found;
        // any Throwable yields false.
        reader.readLine() != null
    } catch (e: Throwable) {
        false
    } finally {
        process?.destroy()
    }
}
