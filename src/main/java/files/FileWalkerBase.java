/*
 * Abstract FileWalker that just passes its file to the base constructor.
 */
package files;

import java.io.File;

public abstract class FileWalkerBase extends FileWalker {

    public FileWalkerBase(File file) {
        super(file);
    }
}
