/*
 * Builds the intent that starts SystemForegroundService for a work, packing the work's id and
 * generation with the notification id, service type and notification as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/** Written from its caller (StateMachineTask kind 26): SystemForegroundDispatcher's intents to SystemForegroundService. */
public final class ForegroundConstants {
    public static final String ACTION = "ACTION_NOTIFY";

    private ForegroundConstants() {
    }

    /**
     * The action and every extra key are plain strings that the receiving service must match
     * exactly; a null id or info throws here when its fields are read.
     */
    public static Intent createStartIntent(Context context, WorkSpecId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
