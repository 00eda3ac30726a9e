/*
 * Image source backed only by a URI: it supplies no drawable, reports scale 1 and returns the URI
 * it was built with.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class UriImageSource extends ImageSource {

	public final Uri uri;

	public UriImageSource(Uri uri) {
		this.uri = uri;
	}

    @Override
	public Drawable getDrawable() {
		return null;
	}

    @Override
	public double getScale() {
		return 1;
	}

    @Override
	public Uri getUri() {
		return uri;
	}

}
