/*
 * Pairs a TagContext, passed to TagBase, with one enum value.
 */
package unnamed;

public final class EnumTagged extends TagBase {
    public final Enum enumValue;

    public EnumTagged(TagContext context, Enum enumValue) {
        super(context);
        this.enumValue = enumValue;
    }
}
