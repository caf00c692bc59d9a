package unnamed;

/**
 * Written from its caller (SwitchingComposableLambda kind 1): a button's content while its action runs, a small
 * circular progress indicator (18 dp, 2 dp stroke) in the given modifier.
 */
public final class ButtonContent {
    private ButtonContent() {
    }

    public static void render(Modifier2 modifier, ComposerHandle composer, int changed) {
        ProgressIndicators.circular(eu6.l(NodeLayout.modifier(modifier), 18f), ColorValue.UNSPECIFIED, 2f, 0L, 0, 0f, composer, 0, 2 | 8 | 16 | 32);
    }
}
