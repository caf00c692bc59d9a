package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class ItemContentKt {
    public static vu0 lambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }
}
