/*
 * A walker over one file: the first takeFile call returns the root, and every later call returns
 * null.
 */
package files;

import java.io.File;

public final class SingleFileWalker extends FileWalker {

    public boolean consumed = false;

    public SingleFileWalker(File file) {
        super(file);
    }

    @Override
    public File takeFile() {

    	if (consumed) {
    		return null;
    	}

        consumed = true;

        return root;
    }
}
