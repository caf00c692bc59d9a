/*
 * Function object that renders one of two composables, chosen by the constructor that built it.
 * Variant 0 passes content, modifier and trailing steps to CharUtils.render. Variant 1 passes
 * text, options and style to LabelText.render. The three object fields are shared, so what each
 * holds depends on the variant.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class WrappedRenderer extends Lambda implements Function2 {
    public final int variant;
    public final Object $first;
    public final Object $value;
    public final Object $node;
    public final int $isExpanded;
    public final int $$changed;

    public WrappedRenderer(SuspendStep content, Modifier2 define, SuspendStep trailing, int isExpanded, int changed) {
        super(2);
        this.variant = 0;
        this.$first = content;
        this.$node = define;
        this.$value = trailing;
        this.$isExpanded = isExpanded;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        Object node = this.$node;
        Object value = this.$value;
        Object first = this.$first;
        switch (variant) {
            case 0: {
                Composer $composer2 = (Composer) $composer;
                ((Number) $changed).intValue();
                // The second argument must be a Number and is only read; variant 0 passes
                // $isExpanded with its lowest bit set through ChangedFlags.update, and $$changed
                // as given.
                CharUtils.render((SuspendStep) first, (Modifier2) node, (SuspendStep) value, $composer2, ChangedFlags.update(this.$isExpanded | 1), this.$$changed);
                return unit;
            }
            default: {
                Composer $composer2 = (Composer) $composer;
                ((Number) $changed).intValue();
                String text = (String) first;
                LabelOptions options = (LabelOptions) value;
                LabelStyle style = (LabelStyle) node;
                // Variant 1 instead sets the lowest bit of $$changed and passes $isExpanded as
                // given.
                int changedFlags = this.$$changed | 1;
                LabelText.render(text, options, style, this.$isExpanded, $composer2, changedFlags);
                return unit;
            }
        }
    }

    public WrappedRenderer(String text, LabelOptions options, LabelStyle style, int isExpanded, int changed) {
        super(2);
        this.variant = 1;
        this.$first = text;
        this.$value = options;
        this.$node = style;
        this.$isExpanded = isExpanded;
        this.$$changed = changed;
    }
}
