/*
 * Abstract holder of an insertion-ordered extras map. Its equality, hash code and string form
 * depend only on that map, so instances of different subclasses with equal maps compare equal,
 * while value lookup through get is left to subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

   public final LinkedHashMap extras = new LinkedHashMap();

   public abstract Object get(CreationExtrasKey key);

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CreationExtras) {
         LinkedHashMap otherExtras = ((CreationExtras)other).extras;
         LinkedHashMap ownExtras = this.extras;
         if (ObjectUtils.areEqual(ownExtras, otherExtras)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ")";
   }
}
