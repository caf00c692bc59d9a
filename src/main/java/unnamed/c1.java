package unnamed;

/** Written from its caller (ReaderContentLambda, kind 1): starts the PDF picker (its launcher, an OpenDocument for PDFs). */
public final class c1 implements ah2 {
    private final ef4 launcher;

    public c1(ef4 launcher, int kind) {
        this.launcher = launcher;
    }

    @Override
    public Object a() {
        ((CacheSettings) launcher).launch(new String[]{"application/pdf"});
        return kotlin.Unit.INSTANCE;
    }
}
