/*
 * Walks an ItemList by index and returns, according to kind, an ArrayEntry wrapping the list and
 * position, the key at that position, or the value at that position. Each next call checks the
 * modCount snapshot, advances cursor, records lastReturned and then calls skipInvalid so the
 * cursor is set before the following call. Once cursor reaches list.length it calls h65.t(), and
 * result stays null if that call returns.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends TagIterator implements Iterator, IteratorMarker {
   /**
    * Chooses the branch in next: 0 yields ArrayEntry objects, 1 yields keys, and any other value
    * yields values.
    */
   public final int kind;

   public ArrayIterator(ItemList theValue, int kind) {
      super(0);
      this.kind = kind;
      this.items = theValue;
      this.lastReturned = -1;
      // Snapshot compared by checkForModification at the start of every next call, so edits to the
      // list made after construction are detected there.
      this.expectedModCount = theValue.modCount;
      this.skipInvalid();
   }

   @Override
   public final Object next() {
      Object result = null;
      switch (this.kind) {
         case 0: {
            this.checkForModification();
            int index = this.cursor;
            ItemList list = (ItemList) this.items;
            if (index < list.length) {
               this.cursor = index + 1;
               this.lastReturned = index;
               result = new ArrayEntry(list, index);
               this.skipInvalid();
            } else {
               h65.t();
            }
            return result;
         }
         case 1: {
            this.checkForModification();
            int index = this.cursor;
            ItemList list = (ItemList) this.items;
            if (index < list.length) {
               this.cursor = index + 1;
               this.lastReturned = index;
               result = list.keys[index];
               this.skipInvalid();
            } else {
               h65.t();
            }
            return result;
         }
         default: {
            this.checkForModification();
            int index = this.cursor;
            ItemList list = (ItemList) this.items;
            if (index < list.length) {
               this.cursor = index + 1;
               this.lastReturned = index;
               Object[] values = list.values;
               result = values[this.lastReturned];
               this.skipInvalid();
            } else {
               h65.t();
            }
            return result;
         }
      }
   }
}
