package unnamed;

import android.app.Activity;
import android.os.IBinder;

/** Written from its caller (AttachStateListener kind 1): told the activity's window token once its view is attached. */
public interface WindowTokenListener {
    void onToken(IBinder token, Activity activity);
}
