package unnamed;

import android.content.Context;

/** The navigator that starts activities (androidx ActivityNavigator). */
@NavigatorName("activity")
public final class ContextListener {
    public final Context context;

    public ContextListener(Context context) {
        this.context = context;
    }
}
