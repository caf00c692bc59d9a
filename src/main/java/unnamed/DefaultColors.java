/*
 * Builds one shared ColorHolder at class load, from a fixed ARGB colour and that same colour at
 * 0.4 alpha.
 */
package unnamed;

public abstract class DefaultColors {
    public static final ColorHolder DEFAULT;

    static {
        long color = ColorValue.fromArgb((int) 4282550004L);
        DEFAULT = new ColorHolder(color, HashUtil.withAlpha(0.4f, color));
    }
}
