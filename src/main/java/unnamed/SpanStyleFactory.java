/*
 * Merges span attributes onto a base SpanStyle. create keeps each base attribute unless the
 * matching argument is given; a null object, or an unspecified colour or text unit, counts as not
 * given. The foreground is settled first, with a brush winning over a colour. BrushForeground
 * carries a brush together with its alpha as that foreground style.
 */
package unnamed;

/**
 * Written from its caller (SpanStyle.merge): Compose's SpanStyle.fastMerge. The base style with
 * every attribute of the other style that is specified: a colour or brush replaces the foreground,
 * a specified text unit or colour replaces the base's, a non-null object replaces the base's.
 */
public final class SpanStyleFactory {
    private SpanStyleFactory() {
    }

    public static SpanStyle create(SpanStyle base, long color, Brush brush, float alpha, long fontSize,
                                   je2 fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
                                   TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing,
                                   BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                                   LocaleList localeList, long background, TextDecorationSet textDecoration,
                                   ShadowData shadow, PlatformSpanStyle platformStyle, DrawStyleData drawStyle) {
        // Start from the base's foreground, which stays if neither a brush nor a specified colour
        // is passed.
        ForegroundStyle foreground = base.spanStyle;
        // A brush takes precedence: when both a brush and a colour are passed, the colour is
        // ignored and the alpha goes with the brush.
        if (brush != null) {
            foreground = new BrushForeground(brush, alpha);
        } else if (color != HashUtil.UNSPECIFIED) {
            // The alpha argument is not applied to a plain colour foreground.
            foreground = new ColorStyle(color);
        }
        // Colours and text units are packed longs, so they are tested against the unspecified
        // marker instead of null; for example, an unspecified fontSize keeps base.fontSize, while
        // a specified letterSpacing replaces the base's.
        return new SpanStyle(
                foreground,
                TextUnits.isUnspecified(fontSize) ? base.fontSize : fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.fontFeatureSettings,
                TextUnits.isUnspecified(letterSpacing) ? base.letterSpacing : letterSpacing,
                baselineShift != null ? baselineShift : base.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : base.textGeometricTransform,
                localeList != null ? localeList : base.localeList,
                background != HashUtil.UNSPECIFIED ? background : base.background,
                textDecoration != null ? textDecoration : base.textDecoration,
                shadow != null ? shadow : base.shadow,
                platformStyle != null ? platformStyle : base.platformStyle,
                drawStyle != null ? drawStyle : base.drawStyle);
    }

    /** A foreground painted with a brush at an alpha (TextForegroundStyle from a ShaderBrush). */
    static final class BrushForeground implements Style {
        final Brush brush;
        final float alpha;

        BrushForeground(Brush brush, float alpha) {
            this.brush = brush;
            this.alpha = alpha;
        }

        /**
         * Returns the alpha given to create; the brush itself is left unchanged.
         */
        @Override
        public float alpha() {
            return alpha;
        }

        @Override
        public Brush brush() {
            return brush;
        }

        @Override
        public long packedValue() {
            // A brush foreground has no single colour, so its packed colour value reports
            // UNSPECIFIED.
            return HashUtil.UNSPECIFIED;
        }
    }
}
