/*
 * A fixed table of attribute resource ids, shared as one public static array.
 */
package unnamed;

public abstract class ThemeAttributes {
   public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903253, 2130903254, 2130903255, 2130903256,
         2130903257, 2130903339, 2130903526, 2130903550, 2130903572};
}
