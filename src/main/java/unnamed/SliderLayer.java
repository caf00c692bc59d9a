package unnamed;

/** Written from its caller (LambdaDispatcher2 case 13; Compose's PlacementScope): places a slider's thumb; inProgress is set while it places relative to the drag. */
public final class SliderLayer {
    public final LayoutPlacer placer;
    public boolean inProgress;

    public SliderLayer(LayoutPlacer placer) {
        this.placer = placer;
    }

    public static void place(SliderLayer layer, RunMetrics placeable, int x, int y) {
        LayoutPlacer.place(layer.placer, placeable, x, y);
    }
}
