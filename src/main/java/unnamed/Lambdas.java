package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class Lambdas {
    public static vu0 remember(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }
}
