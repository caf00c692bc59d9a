package unnamed;

import android.view.View;

/** Written from its caller (CompositionFactory): the API 29 step before a layer is made, the host view's unique drawing id. */
public final class ApiHelpers {
    private ApiHelpers() {
    }

    public static long prepareView(View view) {
        return view.getUniqueDrawingId();
    }
}
