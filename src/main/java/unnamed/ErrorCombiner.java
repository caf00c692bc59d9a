package unnamed;

/**
 * Written from its callers (ConfiguredInvoker, ContentSlotLambda); the shrinker keeps several screens'
 * helpers under this name. render is a row of two actions around a name: tapping the leading side
 * runs first, the trailing side second (reversed swaps the sides); when not enabled nothing runs.
 * display (ChapterScreen) is the chapter's note menu: Copy (onCopy with the quote) and Show in page
 * (onShow with the note), both off while the note is being saved, and Close.
 */
public final class ErrorCombiner {
    /** RectangleShape, the shape PainterNode fills without an outline. */
    public static final qq6 DEFAULT = qq6.RECTANGLE;

    private ErrorCombiner() {
    }

    /** A layout's own bounds in its local coordinates (ReaderUtils2.getBoundingBox maps them to the root's). */
    public static RectBox I(ej3 coordinates, boolean clipBounds) {
        CoordinatorBase coordinator = (CoordinatorBase) coordinates;
        return new RectBox(0f, 0f, coordinator.width, coordinator.height);
    }

    public static void render(boolean enabled, String name, boolean reversed, Supplier first, Supplier second,
                              ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1206357040);
        Supplier leading = reversed ? second : first;
        Supplier trailing = reversed ? first : second;
        NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
            ItemText.show("‹", null, () -> enabled ? leading.invoke() : UnitObject.INSTANCE, composer);
            ComposeText.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            ItemText.show("›", null, () -> enabled ? trailing.invoke() : UnitObject.INSTANCE, composer);
        });
        composer.endGroup(false);
    }

    /** Material icon: the notes icon. */
    public static VectorIcon notesIcon() {
        return PlaceholderIcons.get("Filled.EditNote");
    }

    public static void display(ReadingNote note, NoteStore store, Integer sectionIndex, ah2 onDismiss, SuspendStep onCopy,
            boolean saving, SuspendStep onShow, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1883517450);
        kotlin.jvm.functions.Function2<Object, Object, Object> actions = (c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            NodeLayout.emit(inner, null, ScrollingLists.COLUMN, () -> {
                Buttons.button((kotlin.jvm.functions.Function0<Object>) () -> onCopy.invoke(note.quote), null, !saving,
                        new LabelText(new String[]{"复制", "Copy"}, 1), inner, 0);
                Buttons.button((kotlin.jvm.functions.Function0<Object>) () -> onShow.invoke(note), null, !saving,
                        new LabelText(new String[]{"在页面中显示", "Show in page"}, 1), inner, 0);
            });
            return UnitValue.a;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> close = (c, ch) -> {
            Buttons.button(onDismiss, null, true, new LabelText(new String[]{"关闭", "Close"}, 1), (ComposerHandle) c, 4);
            return UnitValue.a;
        };
        Dialogs.alertDialog(onDismiss, close, null, null, null, actions, null, ColorValue.UNSPECIFIED, 0L, 0L, 0L, null,
                composer, 0, 0, 0x80 | 0x200 | 0x400);
        composer.endGroup(false);
    }
}
