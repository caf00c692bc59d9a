/*
 * Holds one shared yc7 style built from yc7.d with a kv3 option.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final yc7 defaultTextStyle;

    static {
        kv3 option = new kv3(hv3.b, 0, 0);
        defaultTextStyle = yc7.a(yc7.d, 0L, 0L, null, null, 0L, 0L, option, 15204351);
    }
}
