package unnamed;

/** Written from its caller (ReaderContentLambda, kind 0): the keyword chips of an article, one label each, in a flow row. */
public final class l52 implements kotlin.jvm.functions.Function3 {
    private final java.util.List keywords;

    public l52(int kind, java.util.List keywords) {
        this.keywords = keywords;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        for (Object keyword : keywords) {
            Chips.filterChip(false, (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) (c, ch) -> {
                ComposeText.text(String.valueOf(keyword), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, composer, 384, 4088);
        }
        return kotlin.Unit.INSTANCE;
    }
}
