/*
 * Each of the five lambda methods passes its key, block and composer unchanged to LambdaFactory.M
 * and returns that vu0, so whichever name a caller uses, it gets the same result. withSizeCallback
 * only forwards the modifier and its callback to OnSizeChangedModifiers.onSizeChanged.
 */
package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class ComposableLambdas {
    public static vu0 create(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    public static vu0 remember(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    public static vu0 rememberLambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    public static vu0 remembered(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    public static vu0 wrap(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** Modifier.onSizeChanged(callback) (SliderLayouts' thumb). */
    public static Modifier2 withSizeCallback(Modifier2 modifier, SuspendStep onSizeChanged) {
        return OnSizeChangedModifiers.onSizeChanged(modifier, onSizeChanged);
    }
}
