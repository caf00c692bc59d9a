/*
 * Composable lambda that draws one piece of text, chosen by arity. With arity 0 it shows a fixed
 * heading; it picks one of two labels by whether item is null, and one of two languages through
 * LocaleSettings.prefersEnglish. Any other arity shows item.title with different text arguments.
 * Both branches read the changed flags, ask the composer whether to run, skip the group otherwise,
 * and return the unit object.
 */
package unnamed;

public final class ComposableLambdaFactory implements Lambda2 {

    public final int arity;
    public final DocumentKey item;

    public ComposableLambdaFactory(DocumentKey item, int arity) {
        this.arity = arity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int arity = this.arity;
        UnitObject unit = UnitObject.INSTANCE;
        boolean changed = false;
        int executeBit = 1;
        DocumentKey item = this.item;
        switch (arity) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                int dirtyBit = flags & 1;
                // The low two bits equal to 2 are the only pattern treated as unchanged; any other
                // value forces composition.
                if ((flags & 3) != 2) {
                    changed = true;
                }
                if (composer.shouldCompose(dirtyBit, changed)) {
                    String text;
                    if (item == null) {
                        if (LocaleSettings.prefersEnglish()) {
                            text = "Reading Notes";
                        } else {
                            text = "\u9605\u8bfb\u7b14\u8bb0";
                        }
                    } else if (LocaleSettings.prefersEnglish()) {
                        text = "Book Notes";
                    } else {
                        text = "\u672c\u4e66\u7b14\u8bb0";
                    }
                    ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                UiComposer titleComposer = (UiComposer) composerArg;
                int titleFlags = ((Integer) changedArg).intValue();
                // Bit 0 of the flags becomes the execute bit, as dirtyBit does in the arity-0
                // branch.
                if ((titleFlags & 1) == 0) {
                    executeBit = 0;
                }
                if ((titleFlags & 3) != 2) {
                    changed = true;
                }
                if (titleComposer.shouldCompose(executeBit, changed)) {
                    // The title is drawn with integer arguments and masks that differ from the
                    // heading's. item must be non-null on this path.
                    ComposeText.text(item.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleComposer, 0, 24960, 241662);
                } else {
                    titleComposer.skipGroup();
                }
                return unit;
        }
    }
}
