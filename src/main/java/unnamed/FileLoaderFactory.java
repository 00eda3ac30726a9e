/*
 * Builds a CombinedUriLoader that pairs a File-based and a Uri-based loader for the same data
 * class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class dataClass;

    public FileLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final DataLoader create(Input rootInput) {
        // Both loaders come from the same root input and output dataClass; only their source type
        // differs.
        DataLoader fileLoader = rootInput.buildLoader(File.class, this.dataClass);
        DataLoader uriLoader = rootInput.buildLoader(Uri.class, this.dataClass);
        return new CombinedUriLoader(this.context, fileLoader, uriLoader, this.dataClass);
    }
}
