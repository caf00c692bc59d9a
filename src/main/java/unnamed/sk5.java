package unnamed;

import android.content.Context;

/**
 * Written from its caller (ReaderFactoryStep3 kind 24; kind 1): the click of the button shown while the flag is set
 * (the other button refreshes through the container's reader events). It has the shape of ComposeContentLambda case
 * 12's AppContextAction (container, context, kind), which may be the same class; what kind 1 does is not in the tree,
 * so it does nothing.
 */
public final class sk5 implements ah2 {
    public final AppContainer2 container;
    public final Context context;

    public sk5(AppContainer2 container, Context context, int kind) {
        this.container = container;
        this.context = context;
    }

    @Override
    public Object a() {
        return UnitValue.a;
    }
}
