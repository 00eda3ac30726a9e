/*
 * Carries the three presentation strings between screens by packing them into a Bundle under the
 * keys title, prompt and content and unpacking them again; fromBundle and toBundle use the same
 * keys, so a round trip keeps all three values.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Safe-Args arguments of PresentationFragment (nav_presentation): title, prompt and content, all nullable strings. */
public final class PresentationArgs implements NavArgs {
    public final String title;
    public final String prompt;
    public final String content;

    public PresentationArgs(String title, String prompt, String content) {
        this.title = title;
        this.prompt = prompt;
        this.content = content;
    }

    public static PresentationArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels with this app's classes;
        // a missing key reads back as null.
        bundle.setClassLoader(PresentationArgs.class.getClassLoader());
        return new PresentationArgs(bundle.getString("title"), bundle.getString("prompt"), bundle.getString("content"));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("prompt", prompt);
        bundle.putString("content", content);
        return bundle;
    }

    @Override
    public final String toString() {
        return "PresentationArgs(title=" + title + ", prompt=" + prompt + ", content=" + content + ')';
    }
}
