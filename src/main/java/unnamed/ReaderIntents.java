package unnamed;

import android.content.Context;
import android.content.Intent;

/** Written from its caller (LambdaDispatcher2 case 3): the intent that opens a local document in the local reader, with its colour scheme and library root. */
public final class ReaderIntents {
    private ReaderIntents() {
    }

    public static Intent intentFor(LocalReaderCompanion companion, Context context, String documentId, String libraryRoot, AppColorScheme scheme) {
        Intent intent = new Intent().setClassName(context, "net.lorlavan.knee.localreader.LocalDocumentReaderActivity");
        intent.putExtra(ReaderHelpers2.EXTRA_DOCUMENT_ID, documentId);
        if (scheme != null) intent.putExtra(ReaderHelpers2.EXTRA_APP_COLOR_SCHEME, scheme.storageKey);
        if (libraryRoot != null) intent.putExtra(ReaderHelpers2.EXTRA_TEST_LIBRARY_ROOT, libraryRoot);
        return intent;
    }
}
