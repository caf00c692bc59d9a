/*
 * Stateless singleton that forwards an Intent to Context.startForegroundService, which the
 * platform offers from API level 26.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {

    public static final ForegroundServiceStarter INSTANCE;

    static {
        INSTANCE = new ForegroundServiceStarter();
    }

    public final void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
