package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

/** Written from its callers (CommonUtils.drawBlurShadow, ShadowLayer): the blurred paint of a soft shadow, built once per cache. */
public final class ShadowConfig {
    public final float blurRadius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowConfig(float blurRadius) {
        this.blurRadius = blurRadius;
        if (blurRadius > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
    }
}
