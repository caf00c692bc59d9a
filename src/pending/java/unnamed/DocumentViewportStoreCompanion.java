package unnamed;

import android.content.Context;
import java.io.File;
import java.util.Locale;

/** DocumentViewportStore's companion: the shared store and the checks on keys, hashes and viewports. */
public final class DocumentViewportStoreCompanion {

    /** The one store of the app, kept in files/document_viewports. */
    public final DocumentViewportStore a(Context context) {
        DocumentViewportStore store = DocumentViewportStore.instance;
        if (store == null) {
            synchronized (this) {
                store = DocumentViewportStore.instance;
                if (store == null) {
                    store = new DocumentViewportStore(new File(context.getApplicationContext().getFilesDir(), "document_viewports"));
                    DocumentViewportStore.instance = store;
                }
            }
        }
        return store;
    }

    /** A usable document key: 1 to 512 characters, none of them a control character. */
    public static boolean b(String key) {
        if (key == null || key.isEmpty() || key.length() > 512) {
            return false;
        }
        for (int i = 0; i < key.length(); i++) {
            if (Character.isISOControl(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** A viewport that can be restored: a page from 0, fractions in 0..1 and a finite positive zoom. */
    public static boolean c(DocumentViewport viewport) {
        return viewport.a >= 0 && viewport.b >= 0f && viewport.b <= 1f && viewport.d >= 0f && viewport.d <= 1f
                && !Float.isNaN(viewport.c) && !Float.isInfinite(viewport.c) && viewport.c > 0f;
    }

    /** The SHA-256 hex digest trimmed and in lower case, or null when it is not 64 hex digits. */
    public static String e(String sha256) {
        if (sha256 == null) {
            return null;
        }
        String sha = sha256.trim().toLowerCase(Locale.ROOT);
        if (sha.length() != 64) {
            return null;
        }
        for (int i = 0; i < sha.length(); i++) {
            char ch = sha.charAt(i);
            if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f')) {
                return null;
            }
        }
        return sha;
    }
}
