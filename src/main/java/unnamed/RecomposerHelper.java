package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): the PDF reader's note dialog. It shows the selected note's
 * quote and text; "Edit" turns the edit flag on (setEditing true), and while editing, "Done" turns it off; "Close"
 * dismisses the dialog. onSelect takes another note of the dialog (not offered by this plain dialog).
 */
public final class RecomposerHelper {
    private RecomposerHelper() {
    }

    public static void q(ReadingNote note, NoteStore store, Integer accountId, ah2 onDismiss, SuspendStep onSelect, boolean editing,
                         SuspendStep setEditing, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-747782642);
        String quote = note.quote != null ? note.quote : "";
        String body = note.text != null && !note.text.isEmpty() ? quote + "\n\n" + note.text : quote;
        Object title = new Cleanup(-747782643, new LabelText(new String[]{"\u7b14\u8bb0", "Note"}, 1), false);
        Object text = new Cleanup(-747782644, new LabelText(body, 2), false);
        String[] confirmLabel = editing ? new String[]{"\u5b8c\u6210", "Done"} : new String[]{"\u7f16\u8f91", "Edit"};
        Object confirm = new Cleanup(-747782645, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Buttons.button(() -> setEditing.invoke(!editing), null, true, null, null, null,
                    new Cleanup(-747782646, new LabelText(confirmLabel, 1), false), (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        Object dismiss = new Cleanup(-747782647, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Buttons.button(onDismiss::invoke, null, true, null, null, null,
                    new Cleanup(-747782648, new LabelText(new String[]{"\u5173\u95ed", "Close"}, 1), false), (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        Dialogs.alertDialog(onDismiss::invoke, confirm, null, dismiss, title, text, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
        composer.endGroup(false);
    }
}
