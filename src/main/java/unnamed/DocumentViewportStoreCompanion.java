package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/** DocumentViewportStore.Companion: the checks a key, a hash and a viewport pass before a file is read or written. */
public final class DocumentViewportStoreCompanion {
    private static final Pattern SHA256 = Pattern.compile("^[a-f0-9]{64}$");

    /** The app's one store (ReaderUtils2 asks for it): the reader-viewport directory under the files directory. */
    public final DocumentViewportStore a(android.content.Context context) {
        DocumentViewportStore store = DocumentViewportStore.instance;
        if (store == null) {
            synchronized (this) {
                store = DocumentViewportStore.instance;
                if (store == null) {
                    store = new DocumentViewportStore(new java.io.File(context.getFilesDir(), "reader-viewport"));
                    DocumentViewportStore.instance = store;
                }
            }
        }
        return store;
    }

    /** A document key ("local:<id>", "article:<id>:...") is non-blank, at most 512 chars and free of control characters. */
    public static boolean b(String key) {
        if (key == null || key.trim().isEmpty() || key.length() > 512) return false;
        for (int i = 0; i < key.length(); i++) {
            if (Character.isISOControl(key.charAt(i))) return false;
        }
        return true;
    }

    /** A viewport is usable when its page is not negative, its fractions lie in 0..1 and its zoom is finite and positive. */
    public static boolean c(PdfViewport viewport) {
        return viewport.page >= 0
                && viewport.pageTopFraction >= 0f && viewport.pageTopFraction <= 1f
                && viewport.xFraction >= 0f && viewport.xFraction <= 1f
                && viewport.zoom > 0f && !Float.isInfinite(viewport.zoom);
    }

    /** The trimmed, lowercased SHA-256 hex, or null when it isn't one. */
    public static String e(String sha256) {
        if (sha256 == null) return null;
        String normalized = sha256.trim().toLowerCase(Locale.US);
        return SHA256.matcher(normalized).matches() ? normalized : null;
    }
}
