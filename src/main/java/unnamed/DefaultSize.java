/*
 * Four shared AppTheme instances, all built with the same value 12, plus a public constructor for
 * other values.
 */
package unnamed;

public final class DefaultSize extends AppTheme {

    public static final DefaultSize pageSizeA = new DefaultSize(12);
    public static final DefaultSize pageSizeB = new DefaultSize(12);
    public static final DefaultSize pageSizeC = new DefaultSize(12);
    public static final DefaultSize pageSizeD = new DefaultSize(12);

    public DefaultSize(int i) {
        super(i);
    }

}
