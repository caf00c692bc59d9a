package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): a draggable's onDragStopped, (scope, velocity, continuation). */
public interface SuspendCallback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
