/*
 * Two-way list iterator over a ReadOnlyList; add and set throw UnsupportedOperationException. The
 * list size is recorded once in the constructor, and hasNext compares the cursor against that
 * recorded size. next returns the element at the cursor and then advances. previous steps back
 * first and then returns, so calling next and then previous gives back the same element.
 */
package collect;

import iteration.BaseIterator;

import util.IndexChecks;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr extends BaseIterator implements ListIterator {
   public final int size;
   public int index;
   public final ReadOnlyList list;

   public ListItr(ReadOnlyList list, int index) {
      super(2);
      int size = list.size();
      // The start may be anywhere from 0 to size inclusive; size itself means the cursor starts
      // past the last element.
      if(index >= 0 && index <= size) {
         this.size = size;
         this.index = index;
         this.list = list;
      } else {
         throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, size, "index"));
      }
   }

   public final Object get(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         int position = this.index++;
         return this.get(position);
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         int position = --this.index;
         return this.get(position);
      }
   }

   @Override
   public final int previousIndex() {
      // Example: with index 2, previous moves the cursor to 1 and returns element 1, after which
      // previousIndex is 0 and nextIndex is 1.
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
