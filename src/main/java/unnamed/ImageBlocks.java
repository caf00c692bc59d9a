package unnamed;

import android.content.Context;

/** Written from its caller (LambdaDispatcher2 case 11, API 28+): adds a smart action's row: its title; a click sends its intent. */
public final class ImageBlocks {
    private ImageBlocks() {
    }

    public static void show(ItemScope scope, Context context, ImageItem item) {
        String title = String.valueOf(item.title);
        ItemScope.addItem(scope, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, null, () -> {
            try {
                item.action.send();
            } catch (android.app.PendingIntent.CanceledException ignored) {
                // the app behind the action went away; nothing to open
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
