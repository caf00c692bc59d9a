/*
 * Maps an Android key action to Compose's key event type code.
 */
package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            // ACTION_MULTIPLE and any other action fall to 0, Unknown.
            default:
                return 0;
        }
    }
}
