package unnamed;

import android.content.Context;

/** Written from its caller (ActionRunnable kind 4, which starts the link's activity from it): the context a composable runs in. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
