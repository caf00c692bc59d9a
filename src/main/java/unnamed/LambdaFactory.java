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
}
