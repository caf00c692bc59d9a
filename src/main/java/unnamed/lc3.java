package unnamed;

import android.view.KeyEvent;

/** androidx KeyEventDispatcher.Component (obfuscated name): h passes a key event to the component's super dispatch. */
public interface lc3 {
    boolean h(KeyEvent event);
}
