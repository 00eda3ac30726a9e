/*
 * Holds a filename with its raw bytes as a value. Equality and hashing compare the bytes element
 * by element rather than by array identity, and toString prints them as a list.
 */
package unnamed;

import java.util.Arrays;

public final class FileSnapshot extends FileEntry {
  public final String filename;
  public final byte[] contents;

  public FileSnapshot(String filename, byte[] contents) {
      this.filename = filename;
      this.contents = contents;
  }

  @Override
  public final boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (obj instanceof FileEntry) {
          FileEntry item = ((FileEntry) obj);
          String otherFilename = ((FileSnapshot) item).filename;
          if (this.filename.equals(otherFilename)) {
              byte[] otherContents;
              if (item instanceof FileSnapshot) {
                  otherContents = ((FileSnapshot) item).contents;
              } else {
                  otherContents = ((FileSnapshot) item).contents;
              }
              if (Arrays.equals(this.contents, otherContents)) {
                  return true;
              }
          }
      }
      return false;
  }

  @Override
  public final int hashCode() {
      // Int arithmetic may overflow and wrap; snapshots with an equal filename and equal bytes
      // always get the same hash.
      return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
  }

  @Override
  public final String toString() {
      // For filename a with bytes {1, 2} this yields File{filename=a, contents=[1, 2]}.
      return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
  }

}
