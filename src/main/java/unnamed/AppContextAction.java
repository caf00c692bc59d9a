/*
 * Implements ah2's a() as an action that starts the system's app details screen for the
 * container's package from the given context, then returns Kotlin's Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Written from its caller (ComposeContentLambda kind 12, the overflow button): kind 0 opens the app's system settings page. */
public final class AppContextAction implements ah2 {
    private final AppContainer2 container;
    private final Context context;
    private final int kind;

    public AppContextAction(AppContainer2 container, Context context, int kind) {
        this.container = container;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Only kind 0 has an action; any other kind throws instead of doing nothing.
        if (kind != 0) {
            throw new IllegalArgumentException("AppContextAction kind " + kind);
        }
        // The package name comes from the container's application context, not the passed context.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", container.appContext.getPackageName(), null));
        // NEW_TASK lets startActivity work when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
