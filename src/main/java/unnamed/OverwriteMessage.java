/*
 * Holds a value and builds a title through string concatenation, so a null value appears as "null"
 * in the text.
 */
package unnamed;

public final class OverwriteMessage implements Titled {
   public Object value;

   public OverwriteMessage(Object newValue) {
      this.value = newValue;
   }

   @Override
   public String getTitle() {
      return "attempted to overwrite the existing value '" + this.value + "'";
   }
}
