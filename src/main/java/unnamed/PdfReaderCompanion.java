package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * PdfReaderActivity.Companion: builds the explicit intent whose extras onCreate reads (article_id,
 * pdf_file, target_note_id). The title is not carried; the reader shows the article's own.
 */
public final class PdfReaderCompanion {
    public final Intent createIntent(Context context, File pdfFile, int articleId, String title, String targetNoteId) {
        Intent intent = new Intent().setClassName(context, "net.lorlavan.knee.ui.pdf.PdfReaderActivity");
        intent.putExtra("article_id", articleId);
        intent.putExtra("pdf_file", pdfFile.getAbsolutePath());
        if (targetNoteId != null) {
            intent.putExtra("target_note_id", targetNoteId);
        }
        return intent;
    }
}
