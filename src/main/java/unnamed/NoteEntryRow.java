/*
 * Emits one note row inside a replace group. It shows a button labelled with the quote, or with
 * the text when the quote is null or empty, that opens the note. The note text follows below when
 * a quote exists, then Edit, Color, Share and Delete buttons.
 */
package unnamed;

/**
 * Written from its caller (SwitchLambda kind 4): one note in the notes list: its quote and text open it; buttons edit,
 * share and delete it.
 */
public final class NoteEntryRow {
    private NoteEntryRow() {
    }

    public static void write(ReadingNote note, ah2 onOpen, kh2 onEdit, kh2 onColor, ah2 onShare, ah2 onDelete, ComposerHandle composer, int changed) {
        // The fixed key lets the composer match this row across recompositions, and endGroup at
        // the end must close it.
        composer.startReplaceGroup(-1958410187);
        String shown = note.quote != null && !note.quote.isEmpty() ? note.quote : note.text;
        Buttons.button(onOpen, null, true, label(shown == null ? "" : shown), composer, 0);
        // With no quote, the text already labels the open button, so it is not shown a second
        // time.
        if (note.quote != null && note.text != null && !note.text.isEmpty()) {
            ComposeText.text(note.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 0, 262142);
        }
        boolean en = LocaleSettings.prefersEnglish();
        // Edit and Color hand the note or its colour to their handlers, while Share and Delete
        // take no argument.
        Buttons.button(() -> onEdit.invoke(note), null, true, label(en ? "Edit" : "\u7f16\u8f91"), composer, 0);
        Buttons.button(() -> onColor.invoke(note.color), null, true, label(en ? "Color" : "\u989c\u8272"), composer, 0);
        Buttons.button(onShare, null, true, label(en ? "Share" : "\u5206\u4eab"), composer, 0);
        Buttons.button(onDelete, null, true, label(en ? "Delete" : "\u5220\u9664"), composer, 0);
        composer.endGroup(false);
    }

    private static kotlin.jvm.functions.Function2<Object, Object, Object> label(String text) {
        return (c, f) -> {
            ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}
