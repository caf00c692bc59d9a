/*
 * Maps int keys to objects in two parallel arrays, with live entries at indices 0 to size − 1. get
 * and put use hh4.h: a non-negative result is taken as the slot of an existing key, and a negative
 * one is complemented into the insertion point. Values equal to dm6.x count as absent. While
 * garbage is set, keyAt, valueAt, size and a put into a full array first call dm6.i.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
   public boolean garbage;
   public int size;
   public int[] keys;
   public Object[] values;

   public SparseObjectArray(int initialCapacity) {
      // Rounds the default capacity up to an allocation-friendly size.
      int shift = 4;
      int bytes;
      while (true) {
         bytes = 40;
         if (shift >= 32) {
            break;
         }

         bytes = (1 << shift) - 12;
         if (40 <= bytes) {
            break;
         }

         shift++;
      }

      // The fixed request of 40 bytes stops the loop at shift 6 (64 − 12 = 52 ≥ 40), giving a
      // capacity of 52 / 4 = 13.
      int capacity = bytes / 4;
      this.keys = new int[capacity];
      this.values = new Object[capacity];
   }

   @Override
   public final SparseObjectArray clone() {
      try {
         SparseObjectArray copy = (SparseObjectArray) super.clone();
         // Both arrays are cloned so the copy can change independently, but the stored value
         // objects are shared.
         copy.keys = this.keys.clone();
         copy.values = this.values.clone();
         return copy;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final Object get(int key) {
      int index = hh4.h(this.size, key, this.keys);
      if (index >= 0) {
         Object value = this.values[index];
         if (value != dm6.x) {
            return value;
         }
      }

      return null;
   }

   public final int keyAt(int index) {
      if (this.garbage) {
         dm6.i(this);
      }

      return this.keys[index];
   }

   public final void put(int key, Object value) {
      int index = hh4.h(this.size, key, this.keys);
      if (index >= 0) {
         this.values[index] = value;
         return;
      }

      int insertAt = ~index;
      int currentSize = this.size;
      if (insertAt < currentSize) {
         Object[] values = this.values;
         // A slot at the insertion point marked dm6.x is reused in place, with no shifting or
         // growth.
         if (values[insertAt] == dm6.x) {
            this.keys[insertAt] = key;
            values[insertAt] = value;
            return;
         }
      }

      if (this.garbage && currentSize >= this.keys.length) {
         dm6.i(this);
         // The insertion point is recomputed because dm6.i can change the size and the key
         // positions.
         insertAt = ~hh4.h(this.size, key, this.keys);
      }

      int grownSize = this.size;
      if (grownSize >= this.keys.length) {
         // Growth takes the first (1 << shift) − 12 that is at least (size + 1) × 4 bytes. For
         // example, with 13 entries, 56 bytes rounds up to 116, a capacity of 29.
         int bytes = (grownSize + 1) * 4;
         for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
               bytes = candidate;
               break;
            }
         }

         int capacity = bytes / 4;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      int tailEnd = this.size;
      // Entries from insertAt to the end move one place right to open the slot; inserting at the
      // end skips this.
      if (tailEnd - insertAt != 0) {
         int[] keys = this.keys;
         int target = insertAt + 1;
         ArrayUtil.copyRange(target, insertAt, tailEnd, keys, keys);
         Object[] values = this.values;
         ArrayUtil.copyInto(values, values, target, insertAt, this.size);
      }

      this.keys[insertAt] = key;
      this.values[insertAt] = value;
      this.size++;
   }

   public final int size() {
      if (this.garbage) {
         dm6.i(this);
      }

      return this.size;
   }

   public final Object valueAt(int index) {
      if (this.garbage) {
         dm6.i(this);
      }

      Object[] values = this.values;
      if (index >= values.length) {
         throw new ArrayIndexOutOfBoundsException();
      }

      return values[index];
   }

   @Override
   public final String toString() {
      // size() runs first, so any pending dm6.i call happens before this.size is read for the
      // loop.
      if (this.size() <= 0) {
         return "{}";
      }

      StringBuilder builder = new StringBuilder(this.size * 28);
      builder.append('{');
      int count = this.size;
      for (int i = 0; i < count; i++) {
         if (i > 0) {
            builder.append(", ");
         }

         builder.append(this.keyAt(i));
         builder.append('=');
         Object value = this.valueAt(i);
         // A value that is this array prints as (this Map) instead of recursing into its own
         // toString.
         if (value != this) {
            builder.append(value);
         } else {
            builder.append("(this Map)");
         }
      }

      return builder.append('}').toString();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
