package unnamed;

import android.graphics.PointF;

/**
 * Written from its implementor (ReaderWrapper, the EPUB navigator's web view listener; Readium's
 * R2BasicWebView.Listener): the taps and drags a page web view reports.
 */
public interface ToggleOwner {
    boolean handleTap(GestureType type, GestureInfo event);

    boolean handleSelection(PointF point);
}
