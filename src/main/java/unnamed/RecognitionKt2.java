package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class RecognitionKt2 {
    public static vu0 rememberLambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** The empty-state message under the name PaperPlaceholderContent calls it (EmptyMessages.message). */
    public static void SuspendTypewriter(String title, Object icon, String body, UiComposer composer, int changed, int defaults) {
        EmptyMessages.message(title, icon, body, composer, changed, defaults);
    }
}
