/*
 * Measures a WebView's content height and publishes it in dp into heightState, raising it to at
 * least the pixel equivalent of minHeightDp.
 */
package unnamed;

import android.webkit.WebView;

public final class ContentHeightUpdater implements Runnable {
    public final MeasureScope density;
    public final float minHeightDp;
    public final MutableState2 heightState;
    public final WebView webView;

    public ContentHeightUpdater(float minHeightDp, MeasureScope density, MutableState2 heightState, WebView webView) {
        this.webView = webView;
        this.density = density;
        this.minHeightDp = minHeightDp;
        this.heightState = heightState;
    }

    @Override
    public final void run() {
        float minHeightDp = this.minHeightDp;
        int minHeightPx = ListFactory.roundToInt(this.density.toPx(minHeightDp));
        float rawContentHeight = this.webView.getContentHeight();
        // getContentHeight times getScale gives pixels; with density 2, minHeightDp 100 and
        // content height 40 at scale 2, the 80 px are raised to 200 px and stored as 100 dp.
        int contentHeightPx = ListFactory.roundToInt(this.webView.getScale() * rawContentHeight);
        if (contentHeightPx < minHeightPx) {
            contentHeightPx = minHeightPx;
        }
        float contentHeight = this.density.toDp(contentHeightPx);
        float currentHeight = ((HeightDp) this.heightState.getValue()).value;
        // Only update when the height changed noticeably, to avoid relayout loops.
        if (Math.abs(contentHeight - currentHeight) > 4.0f) {
            // For example, a stored 100 dp and a measured 103 dp change nothing, while 105 dp
            // replaces the state.
            this.heightState.setValue(new HeightDp(contentHeight));
        }
    }
}
