/*
 * Maps a language string over a fixed list of Uris and returns a new list of the same size and
 * order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfve;

import java.util.ArrayList;
import java.util.List;

public final class UriTagMapper implements zzfve {
    public final List uris;
    public final AdRequestHandler owner;

    public UriTagMapper(AdRequestHandler owner, ArrayList uris) {
        this.owner = owner;
        this.uris = uris;
    }

    @Override
    public final Object apply(Object language) {
        String encodedLanguage = (String) language;
        // Uris the owner's domain and path rules select get a "nas" query parameter holding the
        // language; every other Uri is passed through unchanged.
        List result = new ArrayList<>();
        for (Uri uri : (List<Uri>) this.uris) {
            AdRequestHandler owner = this.owner;
            // TextUtils.isEmpty treats null like "", so a missing language leaves every Uri
            // unchanged.
            if (AdRequestHandler.shouldTagUri(uri, owner.tagDomains, owner.tagPaths) && !TextUtils.isEmpty(encodedLanguage)) {
                result.add(AdRequestHandler.withQueryParameter(uri, "nas", encodedLanguage));
            } else {
                result.add(uri);
            }
        }
        return result;
    }
}
