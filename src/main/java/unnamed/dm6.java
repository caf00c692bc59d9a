package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public class dm6 {
    public static vu0 M(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }
}
