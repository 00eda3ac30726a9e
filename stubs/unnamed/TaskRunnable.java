// Stand-in for the OMID bridge's posted script call (named only as TaskRunnable): evaluates the script in the WebView.
package unnamed;

import android.webkit.WebView;

public final class TaskRunnable implements Runnable {
    private final Object owner;
    private final WebView webView;
    private final String script;

    public TaskRunnable(Object owner, WebView webView, String script) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        // as IntentHelper.evaluateJs: a javascript: URL when evaluateJavascript is refused
        if (webView == null || script == null || script.isEmpty()) {
            return;
        }
        try {
            webView.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: " + script);
        }
    }
}
