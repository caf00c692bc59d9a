/*
 * Exposes an enum constant array as a list in which each constant's position is its ordinal.
 * Because of that, contains, indexOf and lastIndexOf each make one lookup at the constant's
 * ordinal instead of scanning the array. c() reports the size as the array length, and get checks
 * the index against that length before reading.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

/** Read-only list over enum constants, indexed by ordinal. */
public final class EnumArrayList extends e3 implements cy1, RandomAccess, Serializable {
   public final Enum[] values;

   public EnumArrayList(Enum[] values) {
      super(0);
      this.values = values;
   }

   @Override
   public final int c() {
      return values.length;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      }
      Enum constant = (Enum) element;
      Enum[] values = this.values;
      // The lookup result is compared by identity, so a constant of another enum type fails even
      // when its ordinal is in range. For example, ordinal 1 of another enum is compared with
      // values[1] and does not match.
      return (Enum) ArrayUtil.getOrNull(constant.ordinal(), values) == constant;
   }

   @Override
   public final Object get(int index) {
      Enum[] values = this.values;
      int length = values.length;
      if (index >= 0 && index < length) {
         return values[index];
      }
      // Out-of-range index, such as 5 on a size of 3: the message passed to Crash.raise is built
      // from the index and the length.
      Crash.raise(HashCombiner.concat(index, length, "index: ", ", size: "));
      return null;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      Enum constant = (Enum) element;
      int ordinal = constant.ordinal();
      if ((Enum) ArrayUtil.getOrNull(ordinal, values) == constant) {
         return ordinal;
      }
      return -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      Enum constant = (Enum) element;
      int ordinal = constant.ordinal();
      // Only the ordinal is checked, so the result always equals what indexOf returns for the same
      // element.
      if ((Enum) ArrayUtil.getOrNull(ordinal, values) == constant) {
         return ordinal;
      }
      return -1;
   }
}
