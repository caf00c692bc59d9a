package unnamed;

/**
 * Written from its caller (BookChapterContent kind 1): a Material 3 checkbox box drawn for a
 * toggle state without a click of its own (CheckboxImpl, here ComposeUiHelpers.ProgressIndicator),
 * with the checkbox's 2dp strokes as ComposeUiHelpers.ToggleComponent gives them.
 */
public final class ToggleRenderer {
    public static final ToggleRenderer INSTANCE = new ToggleRenderer();

    private ToggleRenderer() {
    }

    public void render(ToggleableState state, Modifier2 modifier, ToggleColors colors, boolean enabled, long unused, Composer composer, int changed) {
        UiComposer ui = (UiComposer) composer;
        float strokeWidth = (float) Math.floor(((gi1) ui.j(CompositionLocals.h)).e0(2.0F));
        ComposeUiHelpers.ProgressIndicator(enabled, state, modifier == null ? Modifier2.EMPTY : modifier, colors,
                new StrokeSpec(strokeWidth, 0.0F, 2, 0, 26), new StrokeSpec(strokeWidth, 0.0F, 0, 0, 30), ui, 0);
    }
}
