/*
 * Read-only view of length elements of a parent list, starting at offset, with no elements copied.
 * get checks the index against the view's own length and reads parent position index + offset.
 * arrayStart and arrayEnd shift the parent's range, so the view reports its slice of the shared
 * backing array. Taking a subList of a view maps the indexes back to the parent, so views are not
 * nested inside each other.
 */
package collect;

import util.IndexChecks;

public final class SubList extends ReadOnlyList {

   public final transient int length;
   public final transient int offset;
   public final ReadOnlyList parent;

   public SubList(ReadOnlyList parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int arrayEnd() {
      return this.parent.arrayStart() + this.offset + this.length;
   }

   @Override
   public final int arrayStart() {
      return this.parent.arrayStart() + this.offset;
   }

   @Override
   public final Object get(int position) {
      IndexChecks.checkElementIndex(position, this.length);
      return this.parent.get(position + this.offset);
   }

   @Override
   public final Object[] backingArray() {
      return this.parent.backingArray();
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final ReadOnlyList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      ReadOnlyList parent = this.parent;
      int offset = this.offset;
      // Example: a view with offset 2 asked for subList(1,3) requests parent.subList(3,5), after
      // checking 1 and 3 against its own length.
      return parent.subList(fromIndex + offset, offset + toIndex);
   }
}
