package unnamed;

/** Stand-in for Compose's ComposableLambda (the type; Cleanup implements it) and rememberComposableLambda under these names; see LambdaFactory. */
public interface ComposableLambda {
    static vu0 create(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    static vu0 remember(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    static vu0 composableLambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    static vu0 rememberLambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }
}
