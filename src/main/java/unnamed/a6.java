package unnamed;

/**
 * Written from its callers (ScreenLambdaDispatcher cases 8 and 9, the edge-fade layouts): places the
 * placeable pulled back by inset, along x when horizontal is 1 and along y when it is 0, so the part
 * measured beyond the reported size overhangs both edges equally.
 */
public final class a6 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int inset;
    public final int horizontal;
    public final sl5 placeable;

    public a6(int inset, int horizontal, sl5 placeable) {
        this.inset = inset;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placer) {
        int x = horizontal == 1 ? -inset : 0;
        int y = horizontal == 1 ? 0 : -inset;
        LayoutPlacer.placeRelative((LayoutPlacer) placer, (RunMetrics) placeable, x, y);
        return UnitObject.INSTANCE;
    }
}
