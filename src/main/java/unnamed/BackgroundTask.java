package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.util.List;

/**
 * Written from its caller (BackgroundExecutor.scheduleBackgroundTask, API 28 and up): measures a
 * long text once on a background executor (PrecomputedText) in the style's size and weight, so
 * the fonts and glyph widths are cached before the text is laid out on the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final yc7 style;
    public final LayoutDirection layoutDirection;
    public final List placeholders;
    public final TextInput textInput;
    public final MeasureScope density;
    public final Object overflow;

    public BackgroundTask(yc7 style, LayoutDirection layoutDirection, List placeholders, TextInput textInput, MeasureScope density, Object overflow) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.textInput = textInput;
        this.density = density;
        this.overflow = overflow;
    }

    @Override
    public void run() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        long fontSize = style.fontSize;
        if (TextUnitOps.getType(fontSize) == TextUnitType.SP.bits) {
            paint.setTextSize(TextUnitOps.getValue(fontSize) * density.getDensity() * density.getFontScale());
        } else if (TextUnitOps.getType(fontSize) == TextUnitType.EM.bits) {
            paint.setTextSize(paint.getTextSize() * TextUnitOps.getValue(fontSize));
        }
        if (style.fontWeight != null) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontWeight.weight, false));
        }
        PrecomputedText.Params params = new PrecomputedText.Params.Builder(paint)
                .setTextDirection(layoutDirection == LayoutDirection.Rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .build();
        PrecomputedText.create(textInput.text, params);
    }
}
