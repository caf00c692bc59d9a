package unnamed;

import android.content.Context;

/** Written from its caller (QueryObserver kind 24): Compose's AndroidEdgeEffectOverscrollFactory, what an edge-effect overscroll is made from. */
public final class ComposeBinding {
    public final Context context;
    public final MeasureScope density;
    public final long glowColor;
    public final Object drawPadding;

    public ComposeBinding(Context context, MeasureScope density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
