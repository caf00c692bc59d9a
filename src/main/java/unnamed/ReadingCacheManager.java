/*
 * Manages the reading cache under one directory: an HttpCache in "http-public-v3", built by the
 * supplier held in cacheHolder, and two older directories, "http" and "http-public-v2", deleted
 * through a FileOperation step. clearCache removes the older directories first, then clears the
 * HTTP cache. Any failure surfaces as an IOException whose message is in English or Chinese
 * depending on locale settings.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ReadingCacheManager {

    public final File cacheDir;
    public final SuspendStep cacheStore;
    public final MapEntry cacheHolder;

    public ReadingCacheManager(File cacheDir) {
        FileOperation readerCacheStore = new FileOperation(1);
        this.cacheDir = cacheDir;
        this.cacheStore = readerCacheStore;
        // MultiTask case 24, written here: the reader HTTP cache under cacheDir.
        kotlin.jvm.functions.Function0<Object> ref = () -> new HttpCache(new File(this.cacheDir, "http-public-v3"));
        this.cacheHolder = new MapEntry(ref);
    }

    /**
     * Synchronized, so two clears on the same manager run one after another instead of over the
     * same directories at once.
     */
    public final synchronized void clearCache() {
        try {
            LocaleSettings.Companion.getClass();
            LocaleSettings settings = LocaleSettings.current();
            String message = settings.isEnglish() ? "Couldn't clear reading cache. Please try again." : "阅读缓存清理失败，请重试";
            try {
                // Older directories go first; if one cannot be deleted, the thrown exception ends
                // the call before the HTTP cache is cleared.
                clearCacheDirectories();
                ((HttpCache) this.cacheHolder.getValue()).clear();
            } catch (IOException exception) {
                // IOException and SecurityException are both wrapped in an IOException carrying
                // the localized message, with the original as its cause.
                IOException failure = new IOException(message, exception);
                throw failure;
            } catch (SecurityException exception2) {
                IOException failure = new IOException(message, exception2);
                throw failure;
            }
        } catch (Throwable thrown) {
            // Everything caught, including the wrapped IOException, is rethrown unchanged through
            // sneakyThrow, so callers can receive checked exceptions although none are declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearCacheDirectories() {
        // The language is chosen here with LocaleSettings.prefersEnglish rather than through
        // current().isEnglish().
        String message = LocaleSettings.prefersEnglish() ? "Couldn't clear reading cache. Please try again." : "阅读缓存清理失败，请重试";
        String[] names = new String[]{"http", "http-public-v2"};
        for (String name : (List<String>) ListFactory.listOf(names)) {
            File directory = new File(this.cacheDir, name);
            // An absent directory is skipped; an existing one for which the delete step returns
            // false raises the localized IOException.
            if (directory.exists() && !(Boolean) this.cacheStore.invoke(directory)) {
                ExceptionThrower.throwIoException(message);
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
