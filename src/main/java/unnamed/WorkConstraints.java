/*
 * Holds a work's constraints and checks them against the device's current network. isMet returns
 * early when no network is required, fails without a connected network, and then tests metering or
 * roaming for the required kind. The charging, idle, battery, storage and content-trigger fields
 * are carried but never consulted.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Set;

/**
 * Stand-in for WorkManager's Constraints. Only the network kind is checked before a run.
 */
public final class WorkConstraints {
    public final NetworkRequestSpec networkRequest;
    public final NetworkKind networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public WorkConstraints(NetworkRequestSpec networkRequest, NetworkKind networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** True when the device's active network satisfies networkType. */
    public boolean isMet(Context context) {
        // A null kind or NOT_REQUIRED passes without querying ConnectivityManager, so such work
        // runs even offline.
        if (networkType == null || networkType == NetworkKind.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing connectivity service, no active network, or a disconnected one fails every
        // kind that reaches this point.
        if (info == null || !info.isConnected()) {
            return false;
        }
        switch (networkType) {
            // TEMPORARILY_UNMETERED is treated like UNMETERED: both need the active network to be
            // unmetered right now. METERED is the reverse.
            case UNMETERED:
            case TEMPORARILY_UNMETERED:
                return !cm.isActiveNetworkMetered();
            case METERED:
                return cm.isActiveNetworkMetered();
            case NOT_ROAMING:
                return !info.isRoaming();
            // Any other required kind is met by any connected network, whether metered or roaming.
            default:
                return true;
        }
    }
}
