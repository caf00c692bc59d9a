package unnamed;

import android.content.Context;

/** Written from its caller (CompositionFactory): the DrawChildContainer that holds the views of view-backed layers. */
public final class CompositionContainer extends ViewBase {
    public CompositionContainer(Context context) {
        super(context);
    }
}
