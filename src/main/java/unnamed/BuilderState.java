package unnamed;

import android.content.Context;

/** Written from its caller (ServiceFactory, kind 17): an image loader being built for an app (Coil's ImageLoader.Builder): its application context, request defaults and extras. */
public final class BuilderState {
    public final int kind;
    public final Object context;
    public final Object defaults = RequestDefaults.DEFAULT;
    public final Object extras = new ExtrasMapBuilder();

    public BuilderState(Context context, int kind) {
        this.kind = kind;
        this.context = context.getApplicationContext();
    }
}
