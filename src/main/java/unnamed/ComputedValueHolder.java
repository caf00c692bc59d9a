/*
 * Wraps a kh2 so that a(relation) returns compute.x(relation). Equality and hashCode depend only
 * on the wrapped compute, so two holders over equal compute objects are equal and hash alike,
 * whatever the rest of the program does with them.
 */
package unnamed;

public final class ComputedValueHolder implements bv7 {
   public final kh2 compute;

   public ComputedValueHolder(kh2 compute) {
      this.compute = compute;
   }

   @Override
   public final Object a(ck5 relation) {
      return compute.x(relation);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ComputedValueHolder) {
            ComputedValueHolder holder = (ComputedValueHolder) other;
            if (compute.equals(holder.compute)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + compute + ")";
   }
}
