package unnamed;

import android.content.Context;

/** The context a navigation host works in (androidx NavContext). */
public final class BackPressHandler {
    public final Context context;

    public BackPressHandler(Context context) {
        this.context = context;
    }
}
