/*
 * When onInit fires, posts a DeferredInitTask to the main looper 500 ms later and unregisters from
 * the registry; the initializer argument is not kept.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements SessionObserver {
    public final LifecycleHolder registry;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, LifecycleHolder registry) {
        this.registry = registry;
    }

    @Override
    public final void onInit(SessionOwner lifecycleOwner) {
        Handler handler;
        // API 28 and up gets its handler from AsyncHandlers.create; older releases use a plain
        // main-looper Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.create(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // Run the deferred load once, then stop observing.
        handler.postDelayed(new DeferredInitTask(), 500L);
        this.registry.remove(this);
    }
}
