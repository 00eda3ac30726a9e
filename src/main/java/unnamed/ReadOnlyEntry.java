/*
 * A map entry whose key and SynchronizedCollection value are fixed at construction; setValue
 * always throws UnsupportedOperationException, so the pair cannot be changed through this entry.
 */
package unnamed;

import java.io.Serializable;

public final class ReadOnlyEntry extends BaseEntry implements Serializable {
   public final Object key;
   public final SynchronizedCollection value;

   public ReadOnlyEntry(Object key, SynchronizedCollection value) {
      super(false, 1);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object value) {
      throw new UnsupportedOperationException();
   }
}
