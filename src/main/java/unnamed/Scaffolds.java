/*
 * Lays out a screen as one measured node with five children, always in this order: top bar,
 * content, bottom bar, floating action button and snackbar host. scaffold remembers a
 * PaddingValuesHolder, emits the slots over a background with a content colour, and hands the
 * holder to the content. Policy.measure writes the bars' heights into that holder, then measures
 * the content and places all five children.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 Scaffold: the top bar at the top, the bottom bar at the bottom, the floating action
 * button above the bottom bar's end, the snackbar host above the bottom bar's middle, and the content filling the whole area with the bars' heights
 * as its padding (a PaddingValuesHolder set when they are measured, as Scaffold's own padding is).
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * Body for a slot left out, so that slot's column node is still emitted.
     */
    private static final Function2 NONE = (composer, changed) -> kotlin.Unit.INSTANCE;

    static final class Policy implements NodeMeasurePolicy {
        final PaddingValuesHolder padding;

        Policy(PaddingValuesHolder padding) {
            this.padding = padding;
        }

        /**
         * Two Policies are equal exactly when they share one holder, so the new Policy built on
         * each scaffold run matches the last one while the holder is kept.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).padding == padding;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(padding);
        }

        @Override
        public LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            long loose = Constraints.of(0, width, 0, height);
            RunMetrics top = ((Measurable) measurables.get(0)).measure(loose);
            RunMetrics bottom = ((Measurable) measurables.get(2)).measure(loose);
            RunMetrics fab = ((Measurable) measurables.get(3)).measure(loose);
            RunMetrics snackbar = ((Measurable) measurables.get(4)).measure(loose);
            float density = scope.getDensity();
            // Pixel heights become dp here: a 168 px top bar at density 3 gives a top padding of
            // 56.
            ComposeModifier insets = new PaddingValuesImpl(0f, top.height / density, 0f, bottom.height / density);
            // The holder is written only when the value changes, and before the content is
            // measured, so the content reads this pass's bar heights.
            if (!insets.equals(padding.paddingState.getValue())) padding.paddingState.setValue(insets);
            // The content fills the whole area exactly; it stays clear of the bars only through
            // that padding.
            RunMetrics content = ((Measurable) measurables.get(1)).measure(Constraints.of(width, width, height, height));
            return scope.layout(width, height, null, placer -> {
                // The content is placed first, so with equal z the bars and button placed after it
                // draw over it.
                LayoutPlacer.place((LayoutPlacer) placer, content, 0, 0);
                LayoutPlacer.place((LayoutPlacer) placer, top, 0, 0);
                LayoutPlacer.place((LayoutPlacer) placer, bottom, 0, height - bottom.height);
                // This is 16 dp in pixels: at density 2 the margin is 32, so a 112 px button in a
                // 1080 px width sits at x 936.
                int margin = Math.round(16 * density);
                LayoutPlacer.place((LayoutPlacer) placer, fab, width - fab.width - margin, height - bottom.height - fab.height - margin);
                LayoutPlacer.place((LayoutPlacer) placer, snackbar, (width - snackbar.width) / 2, height - bottom.height - snackbar.height);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private static void slot(ComposerHandle composer, Object slot) {
        // Each slot gets its own column node even when it is null, so the measurables list always
        // has five entries at fixed indices.
        NodeLayout.emit(composer, null, ScrollingLists.COLUMN, () -> ((Function2) (slot != null ? slot : NONE)).invoke(composer, 0));
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                                int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
                                Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1219521777);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof PaddingValuesHolder)) {
            remembered = new PaddingValuesHolder();
            composer.updateRememberedValue(remembered);
        }
        PaddingValuesHolder padding = (PaddingValuesHolder) remembered;
        // Material's Scaffold: the scheme's background behind everything, its content colour (onBackground) provided.
        ColorPalette scheme = ColorPalette.current(composer);
        // Bit 64 of defaults, or an unspecified colour, picks the scheme's colour; bit 128 does
        // the same for the content colour, which is then derived from the background.
        long background = (defaults & 64) != 0 || containerColor == ColorValue.UNSPECIFIED ? scheme.n : containerColor;
        long onBackground = (defaults & 128) != 0 || contentColor == ColorValue.UNSPECIFIED ? zr0.b(background, composer) : contentColor;
        Modifier2 filled = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(new SurfaceContainer.Background(background));
        // The emission order must match the indices Policy.measure reads: 0 top bar, 1 content, 2
        // bottom bar, 3 button, 4 snackbar. Defaults bits 2, 4, 16 and 8 empty the matching slot.
        ContentColors.provide(onBackground, composer, () -> NodeLayout.emit(composer, filled, new Policy(padding), () -> {
            slot(composer, (defaults & 2) != 0 ? null : topBar);
            NodeLayout.emit(composer, null, ScrollingLists.COLUMN, () -> ((Function3) content).invoke(padding, composer, 0));
            slot(composer, (defaults & 4) != 0 ? null : bottomBar);
            slot(composer, (defaults & 16) != 0 ? null : floatingActionButton);
            slot(composer, (defaults & 8) != 0 ? null : snackbarHost);
        }));
        composer.endGroup(false);
    }
}
