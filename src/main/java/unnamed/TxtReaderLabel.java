package unnamed;

/** Written from its caller (SwitchLambda kinds 1 and 2; the TXT reader's buttons): kind 3 "previous section", 4 "next section", 5 "close", in the page's text colour. */
public final class TxtReaderLabel implements ContentLambda {
    public final PageRenderer renderer;
    public final int kind;

    public TxtReaderLabel(PageRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object changed) {
        boolean en = LocaleSettings.prefersEnglish();
        String label = kind == 3 ? (en ? "Previous" : "\u4e0a\u4e00\u8282") : kind == 4 ? (en ? "Next" : "\u4e0b\u4e00\u8282") : (en ? "Close" : "\u5173\u95ed");
        ComposeText.text(label, null, renderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
