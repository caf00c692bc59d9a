package unnamed;

/**
 * Written from its caller (PdfExportTask kind 5, which the compiled code names Visitor(25, ...)): the document dialog's
 * submit step, run by ButtonKt.launch with the backup manager: the document takes the typed title (everything else
 * it keeps), and the manager's library state is read again.
 */
public final class RenameDocumentStep implements SuspendStep {
    private final LocalDocument document;
    private final String title;

    public RenameDocumentStep(LocalDocument document, String title) {
        this.document = document;
        this.title = title;
    }

    @Override
    public Object invoke(Object manager) {
        NoteBackupManager backups = (NoteBackupManager) manager;
        backups.appStorage.updateItem(document.documentId,
                (SuspendStep) doc -> LocalDocument.copyWithDefaults((LocalDocument) doc, null, title, null, null, null, null, null, false, 32765));
        backups.refreshState();
        return UnitValue.a;
    }
}
