package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan, kind 1; Compose's TypefaceSpan):
 * draws and measures its range in the given typeface.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    private final int kind;
    private final Typeface typeface;

    public CustomTypefaceSpan(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
