package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 6, which names it hw5.k): a row of two icon buttons, back and close. */
public final class ReaderActionRow {
    private ReaderActionRow() {
    }

    public static void k(ah2 first, ah2 second, Object modifier, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, modifier, zg6.a(null, null, composer, 0), () -> {
            Buttons.button(first, null, true, IconContents.backIcon, composer, 0);
            Buttons.button(second, null, true, IconContents.clearIcon, composer, 0);
        });
    }
}
