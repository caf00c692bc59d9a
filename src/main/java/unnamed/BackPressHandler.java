package unnamed;

import android.content.Context;

/**
 * The context a navigation host works in (androidx NavContext). register (LivingReferenceScreenContent) is
 * Compose's BackHandler: while enabled, a back press runs onBack (ReaderUtils2.showBackHandler underneath).
 */
public final class BackPressHandler {
    public final Context context;

    public BackPressHandler(Context context) {
        this.context = context;
    }

    public static void register(boolean enabled, NoArgFunction onBack, ComposerHandle composer, int changed) {
        ReaderUtils2.showBackHandler(enabled, new nh2() {
            @Override
            public Object G(Object progress, Object continuation) {
                onBack.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }, (bj2) composer, 0);
    }
}
