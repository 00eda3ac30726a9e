/*
 * Provides a WebView that calls script functions by name, posting each call to a given Handler
 * together with a JavaScript bridge it holds.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class ScriptWebView extends WebView {

    public static final int NO_FLAGS = 0;
    public boolean ready = false;
    public final Handler handler;
    public final ConsentInfoService jsBridge;

    public ScriptWebView(ScriptContext context, Handler handler, ConsentInfoService jsBridge) {
        super(context);
        this.handler = handler;
        this.jsBridge = jsBridge;
    }

    /**
     * For runScript("init", "1,2") the statement is "init(1,2);"; args is inserted as given, with
     * no quoting.
     */
    public final void runScript(String method, String args) {
        // Build the call statement and post it to the handler's thread.
        final String statement = method + "(" + args + ");";
        handler.post(new ScriptRunnable(this, statement, 9, false));
    }
}
