package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class ComposableBlocks {
    public static vu0 composableBlock(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** Box(modifier) { content() }: the content composed in one box node laid out at the top start. */
    public static void render(Modifier2 modifier, TwoArgFunction content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1990474327);
        NodeLayout.emit(composer, modifier, new BoxPolicy(null, false), () -> content.invoke(composer, 0));
        b96 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeBlockLambda2(modifier, content, changed);
        }
    }
}
