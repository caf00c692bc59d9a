package unnamed;

import android.text.Layout;

/**
 * Written from its caller (ReaderUtils2.getOffsetForHorizontal): Compose's HorizontalPositionCache: the horizontal
 * position of an offset on the helper's layout: the primary position (for the paragraph's direction), or the
 * secondary one when primary is false. upstream and cache do not change the value here.
 */
public final class GlyphMeasurer {
    private final LayoutHelper helper;

    public GlyphMeasurer(LayoutHelper helper) {
        this.helper = helper;
    }

    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = helper.f;
        int at = Math.min(offset, layout.getText().length());
        return primary ? layout.getPrimaryHorizontal(at) : layout.getSecondaryHorizontal(at);
    }
}
