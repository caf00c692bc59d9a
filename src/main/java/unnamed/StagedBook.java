package unnamed;

import java.io.File;

/**
 * One book of a backup being restored, verified and extracted to staging: its record, the
 * extracted file and, for an EPUB, its inspection (LocalLibrary.restoreBackup reads them).
 */
public final class StagedBook {
    public final LocalDocument document;
    public final File source;
    public final EpubInspection inspection;

    public StagedBook(LocalDocument document, File source, EpubInspection inspection) {
        this.document = document;
        this.source = source;
        this.inspection = inspection;
    }
}
