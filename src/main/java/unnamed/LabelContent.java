/*
 * Shows one Text for a menu item's count or a chip's label. A non-null label is shown as it is;
 * otherwise the item's count is shown as a decimal string.
 */
package unnamed;

/** Written from its callers (LambdaDispatcher2 case 11: a menu item's trailing count; ReadingNoteContent kind 27: a chip's label). */
public final class LabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final LabelHolder item;
    public final String label;

    public LabelContent(int kind, LabelHolder item) {
        this.kind = kind;
        this.item = item;
        this.label = null;
    }

    public LabelContent(String label, int kind) {
        this.kind = kind;
        this.item = null;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first constructor leaves label null, so item must be set. A count of 3 shows as "3".
        // The changed flags are never read, so this content never skips.
        ComposeText.text(label != null ? label : String.valueOf(item.count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
