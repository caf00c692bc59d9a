package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 22, which names it el3.a): a transition's content for a value; the content is shown. */
public final class ScopedContent {
    private ScopedContent() {
    }

    public static void a(yq4 transition, oi6 value, vu0 content, ComposerHandle composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
