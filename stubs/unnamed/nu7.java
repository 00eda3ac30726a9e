// Stand-in for Play Core's service connection manager (named only as nu7): a() = its handler.
// Never created by the stand-ins (j17.a stays null: no Play Store).
package unnamed;

import android.os.Handler;

public final class nu7 {
    private final Handler handler;

    nu7(Handler handler) {
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
