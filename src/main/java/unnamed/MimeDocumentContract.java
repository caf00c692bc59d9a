package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen's export): androidx's CreateDocument contract. The
 * launch asks the system for a new document of the given MIME type under the suggested name; the result is its
 * Uri, or null when the user cancelled.
 */
public final class MimeDocumentContract {
    public final String mimeType;

    public MimeDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    public Intent createIntent(Context context, String suggestedName) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, suggestedName);
    }

    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
