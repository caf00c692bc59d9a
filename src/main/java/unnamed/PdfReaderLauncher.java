package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** PdfReaderActivity's intent builder under the static name BookUtils calls; it is PdfReaderCompanion.createIntent. */
public final class PdfReaderLauncher {
    private PdfReaderLauncher() {
    }

    public static Intent createIntent(Context context, File pdfFile, int articleId, String title, String targetNoteId) {
        return new PdfReaderCompanion().createIntent(context, pdfFile, articleId, title, targetNoteId);
    }
}
