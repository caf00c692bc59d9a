/*
 * An hl3 whose b() always returns true and whose getValue() always returns null. It prints as
 * "null".
 */
package unnamed;

import java.io.Serializable;

public final class NullState implements hl3, Serializable {
   @Override
   public final boolean b() {
      return true;
   }

   @Override
   public final Object getValue() {
      return null;
   }

   @Override
   public final String toString() {
      return "null";
   }
}
