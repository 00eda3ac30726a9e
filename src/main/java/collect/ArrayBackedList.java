/*
 * Read-only list over the first length slots of an array; the constructor keeps the array itself
 * and makes no copy. get checks the index against length rather than the array size, and throws
 * NullPointerException for a null slot. copyInto copies exactly length elements to the start of
 * target, so target must hold at least that many. arrayStart and arrayEnd report the used range, 0
 * to length, of the backing array.
 */
package collect;

import util.IndexChecks;

import java.util.Objects;

public final class ArrayBackedList extends ReadOnlyList {

   public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
   public final transient Object[] array;
   public final transient int length;


   public ArrayBackedList(int length, Object[] array) {
      this.array = array;
      this.length = length;
   }

   @Override
   public final int copyInto(Object[] target) {
      Object[] array = this.array;
      int length = this.length;
      System.arraycopy(array, 0, target, 0, length);
      return length;
   }

   @Override
   public final int arrayEnd() {
      return this.length;
   }

   @Override
   public final int arrayStart() {
      return 0;
   }

   @Override
   public final Object get(int position) {
      IndexChecks.checkElementIndex(position, this.length);
      Object element = this.array[position];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final Object[] backingArray() {
      return this.array;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
