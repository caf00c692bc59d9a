package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

/**
 * Written from its caller (ComposeBlockLambda's reader scaffold): Compose's LocalActivity. Where nothing provides it,
 * it is the Activity that LocalContext (rf.b) is or wraps, else null.
 */
public final class ActivityLocal {
    public static final g42 LOCAL = new g42(null) {
        @Override
        public ValueHolder getSource() {
            return locals -> {
                Object context = locals.get(rf.b);
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return context instanceof Activity ? context : null;
            };
        }
    };

    private ActivityLocal() {
    }
}
