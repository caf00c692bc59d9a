package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): ComposeUiNode.Constructor as the type of sw0.b (zx0 is one). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
