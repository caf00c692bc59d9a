/*
 * Immutable style for a span of text. It holds a foreground with color, brush and alpha, plus font
 * settings, spacing, baseline shift, transform, locale, background, decoration, shadow, platform
 * style and draw style. Construction runs down a chain: the mask constructor replaces masked
 * arguments with unspecified or null values, the color constructor wraps the long color into a
 * ForegroundStyle, and the last constructor stores the fields. Equality splits the fields between
 * sameSpanStyle and sameParagraphAttributes, and merge hands the combining of two styles to
 * SpanStyleFactory.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
    /**
     * Holds the foreground; hashCode, toString and merge read it only through getColor, getBrush
     * and getAlpha, while equals compares the object itself.
     */
    public final ForegroundStyle spanStyle;
    /**
     * Compared with TextUnits.isEqual and printed with TextUnits.format rather than as a raw long;
     * letterSpacing is treated the same way.
     */
    public final long fontSize;
    public final je2 fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final TypefaceFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Compared with HashUtil.equalsValue and printed through DataClassSupport.appendColor.
     */
    public final long background;
    public final TextDecorationSet textDecoration;
    public final ShadowData shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyleData drawStyle;

    /**
     * Bit i of mask, from 1 for color to 0x2000 for shadow, replaces the i-th argument. Color and
     * background become HashUtil.UNSPECIFIED, fontSize and letterSpacing become
     * TextUnits.UNSPECIFIED, and every other masked argument becomes null. For example, mask 0x3
     * ignores color and fontSize and keeps the rest; platformStyle is always null on this path.
     */
    public SpanStyle(long color, long fontSize, je2 fontWeight, FontStyleValue fontStyle,
                     FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                     LocaleList localeList, long background, TextDecorationSet textDecoration, ShadowData shadow, int mask) {
        this(
                (mask & 1) != 0 ? HashUtil.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis,
                (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x40) != 0 ? null : fontFeatureSettings,
                (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : baselineShift,
                (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x400) != 0 ? null : localeList,
                (mask & 0x800) != 0 ? HashUtil.UNSPECIFIED : background,
                (mask & 0x1000) != 0 ? null : textDecoration,
                (mask & 0x2000) != 0 ? null : shadow,
                null
        );
    }

    public SpanStyle(long color, long fontSize, je2 fontWeight, FontStyleValue fontStyle,
                     FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                     LocaleList localeList, long background, TextDecorationSet textDecoration,
                     ShadowData shadow, PlatformSpanStyle platformStyle) {
        // A color equal to 16L gives UnsetForegroundStyle.EMPTY, and any other value is wrapped in
        // a ColorStyle; drawStyle is left null on this path.
        this(
                color != 16L ? (ForegroundStyle) new ColorStyle(color) : (ForegroundStyle) UnsetForegroundStyle.EMPTY,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                (TypefaceFamily) fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                platformStyle,
                null
        );
    }

    /**
     * Stores arguments as given without checks; spanStyle must be non-null, since hashCode,
     * toString and merge call methods on the foreground.
     */
    public SpanStyle(ForegroundStyle spanStyle, long fontSize, je2 fontWeight, FontStyleValue fontStyle,
                     FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
                     LocaleList localeList, long background, TextDecorationSet textDecoration,
                     ShadowData shadow, PlatformSpanStyle platformStyle, DrawStyleData drawStyle) {
        this.spanStyle = spanStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Covers the four fields sameSpanStyle leaves out: the foreground, textDecoration, shadow and
     * drawStyle. Together the two methods compare all 16 fields.
     */
    public final boolean sameParagraphAttributes(SpanStyle other) {
        if (!ObjectUtils.areEqual(this.spanStyle, other.spanStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        return ObjectUtils.areEqual(this.drawStyle, other.drawStyle);
    }

    /**
     * Compares the other 12 fields, with fontSize and letterSpacing through TextUnits.isEqual and
     * background through HashUtil.equalsValue; an identical reference returns true at once.
     */
    public final boolean sameSpanStyle(SpanStyle other) {
        if (this == other) {
            return true;
        }
        if (!TextUnits.isEqual(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnits.isEqual(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!HashUtil.equalsValue(this.background, other.background)) {
            return false;
        }
        return ObjectUtils.areEqual(this.platformStyle, other.platformStyle);
    }

    /**
     * A null other returns this unchanged. Otherwise the receiver and every attribute of other,
     * with its foreground split into color, brush and alpha, go to SpanStyleFactory.create, which
     * decides how the two combine.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        ForegroundStyle spanStyle = other.spanStyle;
        return SpanStyleFactory.create(
                this,
                spanStyle.getColor(),
                spanStyle.getBrush(),
                spanStyle.getAlpha(),
                other.fontSize,
                other.fontWeight,
                other.fontStyle,
                other.fontSynthesis,
                other.fontFamily,
                other.fontFeatureSettings,
                other.letterSpacing,
                other.baselineShift,
                other.textGeometricTransform,
                other.localeList,
                other.background,
                other.textDecoration,
                other.shadow,
                other.platformStyle,
                other.drawStyle
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof SpanStyle)) return false;
        SpanStyle that = (SpanStyle) other;
        // Uses both halves, so all 16 fields decide equality.
        return sameSpanStyle(that) && sameParagraphAttributes(that);
    }

    @Override
    public int hashCode() {
        // The foreground enters the hash as its color, brush and alpha rather than its own
        // hashCode.
        ForegroundStyle spanStyle = this.spanStyle;
        long color = spanStyle.getColor();
        int seed = HashUtil.SEED;
        int result = Long.hashCode(color) * 31;
        Brush brush = spanStyle.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(spanStyle.getAlpha()) + result) * 31;
        TextUnitType[] types = TextUnits.TYPES;
        result = DataClassSupport.hashLong(result, 31, this.fontSize);
        je2 fw = this.fontWeight;
        // Value types enter through their primitive content: fontWeight by weight, fontStyle and
        // fontSynthesis by value, baselineShift by its float, localeList by tags and
        // textDecoration by mask. Null fields add 0.
        result = (result + (fw != null ? fw.weight : 0)) * 31;
        FontStyleValue fs = this.fontStyle;
        result = (result + (fs != null ? Integer.hashCode(fs.value) : 0)) * 31;
        FontSynthesisValue syn = this.fontSynthesis;
        result = (result + (syn != null ? Integer.hashCode(syn.value) : 0)) * 31;
        TypefaceFamily fam = this.fontFamily;
        result = (result + (fam != null ? fam.hashCode() : 0)) * 31;
        String fset = this.fontFeatureSettings;
        result = DataClassSupport.hashLong((result + (fset != null ? fset.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift bsh = this.baselineShift;
        result = (result + (bsh != null ? Float.hashCode(bsh.value) : 0)) * 31;
        TextGeometricTransform tgt = this.textGeometricTransform;
        result = (result + (tgt != null ? tgt.hashCode() : 0)) * 31;
        LocaleList ll = this.localeList;
        result = DataClassSupport.hashLong((result + (ll != null ? ll.tags.hashCode() : 0)) * 31, 31, this.background);
        TextDecorationSet td = this.textDecoration;
        result = (result + (td != null ? td.mask : 0)) * 31;
        ShadowData sh = this.shadow;
        result = (result + (sh != null ? sh.hashCode() : 0)) * 31;
        PlatformSpanStyle ps = this.platformStyle;
        result = (result + (ps != null ? ps.hashCode() : 0)) * 31;
        DrawStyleData ds = this.drawStyle;
        // The last field is added without a further multiply by 31.
        return result + (ds != null ? ds.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints color, brush and alpha from the foreground in place of the foreground object, and
        // formats sizes through TextUnits.format.
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        ForegroundStyle spanStyle = this.spanStyle;
        sb.append(HashUtil.toColorString(spanStyle.getColor()))
                .append(", brush=")
                .append(spanStyle.getBrush())
                .append(", alpha=")
                .append(spanStyle.getAlpha())
                .append(", fontSize=")
                .append(TextUnits.format(this.fontSize))
                .append(", fontWeight=")
                .append(this.fontWeight)
                .append(", fontStyle=")
                .append(this.fontStyle)
                .append(", fontSynthesis=")
                .append(this.fontSynthesis)
                .append(", fontFamily=")
                .append(this.fontFamily)
                .append(", fontFeatureSettings=")
                .append(this.fontFeatureSettings)
                .append(", letterSpacing=")
                .append(TextUnits.format(this.letterSpacing))
                .append(", baselineShift=")
                .append(this.baselineShift)
                .append(", textGeometricTransform=")
                .append(this.textGeometricTransform)
                .append(", localeList=")
                .append(this.localeList)
                .append(", background=");
        // The ", textDecoration=" label is handed to appendColor together with the background, and
        // the next append adds only the decoration value.
        DataClassSupport.appendColor(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration)
                .append(", shadow=")
                .append(this.shadow)
                .append(", platformStyle=")
                .append(this.platformStyle)
                .append(", drawStyle=")
                .append(this.drawStyle)
                .append(')');
        return sb.toString();
    }

}
