package unnamed;

import java.util.List;

/**
 * Written from its caller (SliderLayouts.TrackThumb, kind 1): Material 3's slider measure policy. The thumb (layout id
 * THUMB) is measured first; the track (TRACK) gets the width less the thumb's and sits half a thumb in. The thumb
 * is placed at the value's fraction of the track, and both are centred across it; the state learns the widths.
 */
public final class SliderMeasurePolicy implements LayoutPolicy {
    public final int kind;
    public final SliderState state;

    public SliderMeasurePolicy(int kind, SliderState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        Measurable thumbChild = null;
        Measurable trackChild = null;
        for (Object m : measurables) {
            Object id = LayoutIdModifiers.getLayoutId((Measurable) m);
            if (id == SliderPart.THUMB) {
                thumbChild = (Measurable) m;
            } else if (id == SliderPart.TRACK) {
                trackChild = (Measurable) m;
            }
        }
        int maxWidth = Constraints.maxWidth(constraints);
        RunMetrics thumb = thumbChild.measure(Constraints.of(0, maxWidth, 0, Constraints.maxHeight(constraints)));
        int trackWidth = Math.max(0, maxWidth - thumb.width);
        RunMetrics track = trackChild.measure(Constraints.of(trackWidth, trackWidth, 0, Constraints.maxHeight(constraints)));
        int width = thumb.width + track.width;
        int height = Math.max(thumb.height, track.height);
        state.thumbWidth = thumb.width;
        state.totalWidth = width;
        float fraction = Math.max(0f, Math.min(1f, state.fraction()));
        int thumbX = Math.round((state.isRtl ? 1f - fraction : fraction) * track.width);
        return scope.layout(width, height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, track, thumb.width / 2, (height - track.height) / 2);
            LayoutPlacer.place((LayoutPlacer) placer, thumb, thumbX, (height - thumb.height) / 2);
            return kotlin.Unit.INSTANCE;
        });
    }
}
