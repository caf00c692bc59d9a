package unnamed;

/**
 * Stand-in for Compose's ComposableLambda: vu0 (ComposableLambdaImpl) under the name these callers
 * construct and declare; the remembered lambdas LambdaFactory makes are of this class. Its static
 * methods are rememberComposableLambda under the names its callers use.
 */
public class ComposableLambda extends vu0 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public static ComposableLambda create(int key, Object block, ComposerHandle composer) {
        return (ComposableLambda) LambdaFactory.M(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, ComposerHandle composer) {
        return (ComposableLambda) LambdaFactory.M(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposerHandle composer) {
        return (ComposableLambda) LambdaFactory.M(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, ComposerHandle composer) {
        return (ComposableLambda) LambdaFactory.M(key, block, composer);
    }
}
