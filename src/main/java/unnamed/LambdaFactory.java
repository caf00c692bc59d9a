package unnamed;

/**
 * Stand-in for Compose's rememberComposableLambda under the names its callers use (M, composable,
 * create, rememberLambda): the composable lambda of this call position is remembered, and given
 * the caller's new block on each pass, so the groups that ran it recompose when the block changes.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static vu0 M(int key, Object block, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            vu0 lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        vu0 lambda = (vu0) remembered;
        lambda.update(block);
        return lambda;
    }

    public static vu0 composable(int key, Object block, ComposerHandle composer) {
        return M(key, block, composer);
    }

    public static vu0 create(int key, Object block, ComposerHandle composer) {
        return M(key, block, composer);
    }

    public static vu0 rememberLambda(int key, Object block, ComposerHandle composer) {
        return M(key, block, composer);
    }

    /**
     * An empty-state message (g): an optional icon, the title (titleMedium) and the message below it
     * (bodyMedium, onSurfaceVariant), centred in a column 8 dp apart.
     */
    public static void g(String title, VectorIcon icon, String message, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1219512406);
        ep7 typography = no3.n(composer);
        long secondary = ColorPalette.current(composer).s;
        ks0 column = js0.a(new ru(8.0F, true, new de(23)), ec0.z, composer, 0);
        NodeLayout.emit(composer, bm4.b, column, () -> {
            if (icon != null) {
                Icon2.a(icon, null, eu6.l(bm4.b, 48.0F), secondary, composer, 0, 0);
            }
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.h, composer, 0, 0, 131070);
            ComposeText.text(message, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.k, composer, 0, 0, 131066);
        });
        composer.endGroup(false);
    }
}
