/*
 * Wraps one label string as a key: equality and hashCode follow the label, and toString returns it
 * unchanged.
 */
package unnamed;

public final class LabelKey {
   public final String label;

   public LabelKey(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LabelKey) {
         String label = ((LabelKey)other).label;
         if (ObjectUtils.areEqual(this.label, label)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Agrees with equals, since keys with the same label share this hash.
      return this.label.hashCode();
   }
}
