/*
 * Wraps an int index as a TypeNode whose text form is, for index 3, [Error type parameter 3].
 */
package unnamed;

public final class ErrorTypeParameter implements TypeNode {
   public final int index;

   public ErrorTypeParameter(int index) {
      this.index = index;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder();
      var1.append("[Error type parameter ");
      var1.append(this.index);
      var1.append(']');
      return var1.toString();
   }
}
