package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Compose LocalOnBackPressedDispatcherOwner: a(composer) is the owner provided, else the first
 * BackOwner among the composition's context and the contexts it wraps, else null.
 */
public final class NavigationHelper2 {
    public static final g42 LOCAL = new g42(null);

    private NavigationHelper2() {
    }

    public static Object a(ComposerHandle composer) {
        Object owner = composer.consume(LOCAL);
        if (owner != null) return owner;
        Object context = composer.consume(rf.b);
        while (context instanceof Context) {
            if (context instanceof BackOwner) return context;
            if (!(context instanceof ContextWrapper)) break;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
