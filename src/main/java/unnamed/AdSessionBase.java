/*
 * Builds a JSON session context describing the device, the app and the ad session config, then
 * sends it with the session id as a "startSession" JS bridge call on the WebView held by
 * webViewRef_. The WebView is read through the weak reference only at send time, so startSession
 * and setLastActivity reach whatever WebView the reference holds at that moment. The constructor
 * wraps null, so getWebView returns null until a WebView is placed in the reference. The
 * constructor also records the start time and sets counter_ to 1.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdSessionBase {
    public final String serviceId_;
    /**
     * Weak reference, so holding it here does not by itself keep the WebView alive; getWebView
     * casts whatever it returns to WebView.
     */
    public WeakWebViewRef webViewRef_;
    
    /**
     * Taken from System.nanoTime, which only has meaning as a difference against another nanoTime
     * reading.
     */
    public long startNanos_;
    
    public int counter_;
    
    public AdEvents adEvents_;
    
    public AdSessionBase(String serviceId) {
        startNanos_ = System.nanoTime();
        counter_ = 1;
        serviceId_ = serviceId;
        webViewRef_ = new WeakWebViewRef(null);
    }
    
    public void clearWebViewRef() {
        webViewRef_.clear();
    }
    
    /**
     * Public entry point; it passes null as the method info, which goes out as the last bridge
     * argument.
     */
    public void startSession(SessionContext context, AdSessionConfig config) {

        startSessionInternal(context, config, null);
    }
    

    /**
     * The context is filled in a fixed order: environment, session type, device info, device
     * category, supports, native info and app. contentUrl and customReferenceData are added only
     * when non-null, so absent config values leave their keys out rather than sending null.
     */
    public final void startSessionInternal(SessionContext context, AdSessionConfig config, JSONObject methodInfo) {
        String sessionId = context.sessionId;
        JSONObject jsonSessionContext = new JSONObject();
        JsonUtils.put(jsonSessionContext, "environment", "app");
        JsonUtils.put(jsonSessionContext, "adSessionType", config.type);
        JSONObject jsonDeviceInfo = new JSONObject();
        // Manufacturer and model are joined with "; ", e.g. maker M and model X give "M; X".
        JsonUtils.put(jsonDeviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        // The OS version is the numeric API level as text, e.g. SDK_INT 33 becomes "33".
        JsonUtils.put(jsonDeviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.put(jsonDeviceInfo, "os", "Android");
        JsonUtils.put(jsonSessionContext, "deviceInfo", jsonDeviceInfo);
        // UI mode type 1 (normal) maps to 2 (mobile), 4 (television) to 1 (ctv), anything else to 3 (other)
        UiModeManager uiModeManager = UiModeProvider.uiModeManager;
        int categoryCode;
        // With no UiModeManager the category falls back to 3 ("other"); e.g. a television mode
        // type 4 becomes 1 and then "ctv".
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                categoryCode = 2;
            } else if (currentModeType == 4) {
                categoryCode = 1;
            } else {
                categoryCode = 3;
            }
        } else {
            categoryCode = 3;
        }
        String deviceCategory;
        switch (categoryCode) {
            case 1:
                deviceCategory = "ctv";
                break;
            case 2:
                deviceCategory = "mobile";
                break;
            case 3:
                deviceCategory = "other";
                break;
            // categoryCode is only ever set to 1, 2 or 3 above, so this branch is not reached.
            default:
                throw null;
        }
        JsonUtils.put(jsonSessionContext, "deviceCategory", deviceCategory);
        JSONArray jsonSupports = new JSONArray();
        jsonSupports.put("clid");
        jsonSupports.put("vlid");
        JsonUtils.put(jsonSessionContext, "supports", jsonSupports);
        JSONObject jsonOmidNativeInfo = new JSONObject();
        JsonUtils.put(jsonOmidNativeInfo, "partnerName", "Unity3d");
        JsonUtils.put(jsonOmidNativeInfo, "partnerVersion", "4.16.0");
        JsonUtils.put(jsonSessionContext, "omidNativeInfo", jsonOmidNativeInfo);
        JSONObject jsonApp = new JSONObject();
        JsonUtils.put(jsonApp, "libraryVersion", "1.4.9-Unity3d");
        // The shared holder must already contain a Context, or the cast fails; the package name of
        // its application context becomes appId.
        Context appContext = ((Context) ContextHolder.holder.value).getApplicationContext();

        String packageName = appContext.getPackageName();
        JsonUtils.put(jsonApp, "appId", packageName);
        JsonUtils.put(jsonSessionContext, "app", jsonApp);
        String contentUrl = config.contentUrl;
        if (contentUrl != null) {
            JsonUtils.put(jsonSessionContext, "contentUrl", contentUrl);
        }
        String customReferenceData = config.customReferenceData;
        if (customReferenceData != null) {
            JsonUtils.put(jsonSessionContext, "customReferenceData", customReferenceData);
        }
        JSONObject jsonAdditionalContext = new JSONObject();
        // The verification list is wrapped read-only and any element makes the method throw before
        // the bridge call, so only an empty list lets the session start; jsonAdditionalContext is
        // always sent empty.
        List verificationScriptResources = Collections.unmodifiableList(
                config.verificationScriptResources);
        Iterator iterator = verificationScriptResources.iterator();
        if (iterator.hasNext()) {
            throw StringUtils.unexpectedElement(iterator);
        }

        WebView webView = getWebView();
        IntentHelper.TYPE_5.callJsBridge(webView, "startSession", sessionId, jsonSessionContext, jsonAdditionalContext, methodInfo);
    }

    /**
     * A null date is ignored; otherwise the date goes out as epoch milliseconds from Date.getTime
     * under "timestamp".
     */
    public final void setLastActivity(Date date) {
        if (date == null) {
            return;
        }
        JSONObject jsonLastActivity = new JSONObject();
        JsonUtils.put(jsonLastActivity, "timestamp", date.getTime());
        IntentHelper.TYPE_5.callJsBridge(getWebView(), "setLastActivity", jsonLastActivity);
    }
    
    /**
     * Does nothing here.
     */
    public void finish() {
        
    }

    public final WebView getWebView() {
        return (WebView)webViewRef_.get();
    }
    
}
