package unnamed;

import java.io.File;

/**
 * A library delete that has been staged but not yet committed: the index transaction, the removed
 * record, and the original and inspection files held aside in holdingDir so the delete can be
 * rolled back (LocalLibrary.deleteItem, commitDelete, rollbackDelete, finalizeDelete).
 */
public final class PendingDelete {
    public final Transaction transaction;
    public final LocalDocument document;
    public final File bookFile;
    public final File inspectionFile;
    public final File holdingDir;

    public PendingDelete(Transaction transaction, LocalDocument document, File bookFile, File inspectionFile, File holdingDir) {
        this.transaction = transaction;
        this.document = document;
        this.bookFile = bookFile;
        this.inspectionFile = inspectionFile;
        this.holdingDir = holdingDir;
    }
}
