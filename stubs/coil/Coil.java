// Stand-in for Coil's singleton entry point (coil.Coil, 2.x): one ImageLoader per process, made on
// first use from the application context.
package coil;

import android.content.Context;

public final class Coil {
    private static ImageLoader imageLoader;

    private Coil() {
    }

    public static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return imageLoader;
    }
}
