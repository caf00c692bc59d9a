package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ChapterScreen): the sheet of the note tapped in the chapter. It shows
 * the quote, a button per note colour (onColor with the colour), a field with the note's text and Save
 * (onEdit with the text), More (the note menu) and Delete; back or a touch outside dismisses it.
 */
public final class ReaderScreen {
    private ReaderScreen() {
    }

    public static void show(ReadingNote note, ah2 onDismiss, SuspendStep onColor, SuspendStep onEdit, ah2 onMenu, ah2 onDelete,
            ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1391045716);
        boolean noteChanged = composer.changed(note.id);
        Object remembered = composer.rememberedValue();
        if (noteChanged || remembered == ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf(note.text == null ? "" : note.text);
            composer.updateRememberedValue(remembered);
        }
        ParcelableSnapshotState textState = (ParcelableSnapshotState) remembered;
        Function2<Object, Object, Object> content = (c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            ComposeText.text(note.quote == null ? "" : note.quote, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    inner, 0, 0, 131068);
            NodeLayout.emit(inner, null, zg6.a(null, null, inner, 0), () -> {
                for (NoteColor color : NoteColor.values()) {
                    Buttons.button((Function0<Object>) () -> onColor.invoke(color), null, true,
                            new LabelText(color.value, 2), inner, 4);
                }
            });
            TextFields.textField((String) textState.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                textState.setValue(text);
                return UnitValue.a;
            }, eu6.a, true, null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, null,
                    inner, 0, 0, 0);
            NodeLayout.emit(inner, null, zg6.a(null, null, inner, 0), () -> {
                Buttons.button((Function0<Object>) () -> onEdit.invoke(textState.getValue()), null, true,
                        new LabelText(new String[]{"保存", "Save"}, 1), inner, 4);
                Buttons.button(onMenu, null, true, new LabelText(new String[]{"更多", "More"}, 1), inner, 4);
                Buttons.button(onDelete, null, true, new LabelText(new String[]{"删除", "Delete"}, 1), inner, 4);
            });
            return UnitValue.a;
        };
        Dialogs.bottomSheet(onDismiss, null, null, 0f, false, null, 0L, 0L, 0L, null, null, null, content, composer, 0, 0x1ffe);
        composer.endGroup(false);
    }
}
