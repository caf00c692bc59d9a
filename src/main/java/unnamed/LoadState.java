package unnamed;

import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.DeepReadPreviewDto;

/**
 * Written from its callers (PageLoadViewModel, LoadPageCoroutine): a deep-read page's load state, the
 * detail, or the preview the server gives when the detail is refused, or the error text. Mask bits
 * 1, 2 and 4 null detail, preview and error; the empty state is built with all bits (63).
 */
public final class LoadState {
    public final DeepReadDetailDto detail;
    public final DeepReadPreviewDto preview;
    public final String error;

    public LoadState(DeepReadDetailDto detail, DeepReadPreviewDto preview, String error, int mask) {
        this.detail = (mask & 1) != 0 ? null : detail;
        this.preview = (mask & 2) != 0 ? null : preview;
        this.error = (mask & 4) != 0 ? null : error;
    }
}
