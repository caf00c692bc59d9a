/*
 * Holds two static int arrays of attribute ids, shared as constants.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] dialogAttrs = new int[]{2130903332, 2130903577};
    public static final int[] styleableAttrs = new int[]{16842931, 2130903340, 2130903341, 2130903342, 2130903389, 2130903399, 2130903400};
}
