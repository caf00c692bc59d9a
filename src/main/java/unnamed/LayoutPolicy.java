package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): a remembered measure policy of a slider's layout. */
public interface LayoutPolicy extends NodeMeasurePolicy {
}
