/*
 * Immutable pairing of a label and an ActionHandle. Equality and hashing use both fields, so two
 * instances with equal parts match in hash-based collections.
 */
package unnamed;

public final class AccessibilityAction {
   public final String label;
   public final ActionHandle action;

   public AccessibilityAction(String label, ActionHandle action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction other = (AccessibilityAction)o;
         // The label is checked first, and a mismatch returns false before the action is compared.
         if (!ObjectUtils.areEqual(this.label, other.label)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.action, other.action);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field counts as 0. For example, a label hash of 5 and an action hash of 2 give 5 *
      // 31 + 2 = 157.
      int actionHash = 0;
      String label = this.label;
      int result;
      if (label != null) {
         result = label.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      ActionHandle action = this.action;
      if (action != null) {
         actionHash = action.hashCode();
      }

      return result + actionHash;
   }

   @Override
   public String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }
}
