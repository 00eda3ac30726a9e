/*
 * Abstract immutable random-access List: subclasses supply size and get, and the index-based add,
 * addAll, remove and set here throw UnsupportedOperationException. Search, equality, hashing,
 * iteration and sublists are all built on get and size. listIterator hands out a shared empty
 * iterator when the list is empty. subList returns this list, the shared empty list or a SubList
 * view, depending on the requested length.
 */
package collect;

import util.IndexChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {

   /**
    * Shared iterator for every empty list; with a size of 0, hasNext and hasPrevious are false
    * from the start.
    */
   public static final ListItr EMPTY_ITERATOR = new ListItr(ArrayBackedList.EMPTY, 0);


   @Override
   public int copyInto(Object[] target) {
      int size = this.size();

      // The default copy fills target from index 0 with one get per element, so target must hold
      // at least size elements.
      for(int i = 0; i < size; ++i) {
         target[i] = this.get(i);
      }

      return size;
   }

   @Override
   public final void add(int position, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int position, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if(this.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         boolean equal;
         compare: {
            // Follows the List contract: this list equals any List of the same size with equal
            // elements in the same order. RandomAccess lists are compared by index, and others by
            // walking both iterators.
            if(other instanceof List) {
               List otherList = (List)other;
               int size = this.size();
               if(size == otherList.size()) {
                  if(otherList instanceof RandomAccess) {
                     for(int i = 0; i < size; ++i) {
                        Object mine = this.get(i);
                        Object theirs = otherList.get(i);
                        // An identity check comes first, so two nulls match; otherwise this list's
                        // element decides equality.
                        if(mine != theirs && (mine == null || !mine.equals(theirs))) {
                           equal = false;
                           break compare;
                        }
                     }

                     return result;
                  }

                  Iterator ownIterator = this.listIterator(0);
                  Iterator otherIterator = otherList.iterator();

                  while(ownIterator.hasNext() && otherIterator.hasNext()) {
                     Object mine = ownIterator.next();
                     Object theirs = otherIterator.next();
                     if(mine == theirs || mine != null && mine.equals(theirs)) {
                        continue;
                     }

                     equal = false;
                     break compare;
                  }

                  // Sizes already match, so this only confirms that both iterators ran out
                  // together.
                  if(!ownIterator.hasNext() && !otherIterator.hasNext()) {
                     return result;
                  }
               }
            }

            equal = false;
         }

         result = equal;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // This is the same 31-based formula as List.hashCode, but without a null guard. Example:
         // elements with hashes 1 and 2 give (1*31+1)*31+2 = 994.
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      int found = -1;
      // A null argument is never searched for and gives -1, so contains(null) is false.
      if(element != null) {
         int size = this.size();

         for(int i = 0; i < size; ++i) {
            if(element.equals(this.get(i))) {
               found = i;
               break;
            }
         }
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      int found = -1;
      if(element != null) {
         for(int i = this.size() - 1; i >= 0; --i) {
            if(element.equals(this.get(i))) {
               found = i;
               break;
            }
         }
      }

      return found;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final Object remove(int position) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int position, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public ReadOnlyList subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      // Example: on a 5-element list, subList(0,5) returns this list, subList(2,2) returns the
      // shared empty list, and subList(1,4) returns a SubList with offset 1 and length 3.
      return (ReadOnlyList)(length == this.size()?this:(length == 0?ArrayBackedList.EMPTY:new SubList(this, fromIndex, length)));
   }

   @Override
   public final ListItr listIterator(int position) {
      int size = this.size();
      if(position >= 0 && position <= size) {
         // The bounds check comes first, so an empty list still rejects any position other than 0.
         return this.isEmpty()?EMPTY_ITERATOR:new ListItr(this, position);
      } else {
         throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(position, size, "index"));
      }
   }
}
