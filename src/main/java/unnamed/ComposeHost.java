package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Written from its caller (CompositionFactory): the view group that hosts a compose layout tree (ComposeHostView is one). */
public abstract class ComposeHost extends ViewGroup {
    public ComposeHost(Context context) {
        super(context);
    }
}
