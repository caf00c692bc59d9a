package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Written from its one user (EmojiInitCallback, on API 28 and up): a handler whose messages are not held back by sync barriers. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
