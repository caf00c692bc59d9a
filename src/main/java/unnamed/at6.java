package unnamed;

/** Written from its caller (ReaderContentLambda, kind 2): the PDF picker button's label: attach a PDF, or replace the one there is. */
public final class at6 implements kotlin.jvm.functions.Function3 {
    private final String path;

    public at6(String path, int kind) {
        this.path = path;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean has = path != null && !path.trim().isEmpty();
        ComposeText.text(has ? Localizer.localized("\u66ff\u6362 PDF", "Replace PDF") : Localizer.localized("\u6dfb\u52a0 PDF", "Attach PDF"),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
