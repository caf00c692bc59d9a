package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (PdfPageComponents.PdfPageActions, kind 2): the measure policy of a tab's text (Material 3's
 * TabBaselineLayout without an icon): the text as wide as it wants, the tab at least 48 dp high, the text centred in it.
 */
public final class ActionsPolicy implements yg4 {
    public final int kind;
    public final Function2 text;

    public ActionsPolicy(int kind, Function2 text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public zg4 b(ah4 scope, List measurables, long constraints) {
        long loose = Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        RunMetrics placeable = null;
        for (Object m : measurables) {
            if ("text".equals(LayoutIdModifiers.getLayoutId((Measurable) m))) {
                placeable = ((Measurable) m).measure(loose);
            }
        }
        RunMetrics textPlaceable = placeable;
        int width = Math.max(textPlaceable != null ? textPlaceable.width : 0, Constraints.minWidth(constraints));
        int height = Math.max(scope.q0(48.0F), textPlaceable != null ? textPlaceable.height : 0);
        int tabWidth = ConstraintMath.constrainWidth(width, constraints);
        int tabHeight = ConstraintMath.constrainHeight(height, constraints);
        return scope.z0(tabWidth, tabHeight, null, placer -> {
            if (textPlaceable != null) {
                LayoutPlacer.place((LayoutPlacer) placer, textPlaceable, (tabWidth - textPlaceable.width) / 2,
                        (tabHeight - textPlaceable.height) / 2);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
