/*
 * Holds the int constant ZERO and, when the class initializes, builds an IntBox(0) that is not
 * kept.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int ZERO;

   static {
      ZERO = 0;
      new IntBox(0);
   }
}
