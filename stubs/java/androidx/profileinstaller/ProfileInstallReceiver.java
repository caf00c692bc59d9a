/*
 * Stand-in for androidx.profileinstaller's ProfileInstallReceiver (not served): the receiver that
 * installs an app's baseline profile when asked. There is no ART profile to install here, so a
 * request only gets its result code (what VariantHolder's diagnostics callback sets).
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /** The result of a request when nothing can be installed (RESULT_UNSUPPORTED_ART_VERSION). */
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        setResultCode(RESULT_UNSUPPORTED_ART_VERSION);
    }
}
