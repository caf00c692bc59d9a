package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Written from its caller (ReaderWrapper.initialize, kind 5; EmojiCompat's background default loader): on the
 * loader's executor, looks for an installed emoji font provider; without one the load fails, and the executor
 * is shut down either way.
 */
public final class LoaderTask implements Runnable {
    private final ReaderWrapper loader;
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public LoaderTask(ReaderWrapper loader, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Context context = (Context) loader.value;
            List<ResolveInfo> providers = context.getPackageManager()
                    .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (providers == null || providers.isEmpty()) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            callback.onLoaded(providers.get(0));
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
