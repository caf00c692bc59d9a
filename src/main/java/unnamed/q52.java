package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 12): b shows the item (running the first action on click) and a close button for the second. */
public final class q52 {
    private q52() {
    }

    public static void b(wz item, ah2 first, ah2 second, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
            ItemText.show(item, null, first, composer);
            Buttons.button(second, null, true, IconContents.clearIcon, composer, 0);
        });
    }
}
