package unnamed;

import android.view.MenuItem;

/**
 * Stand-in, written from its implementer (CompositeValueHolder kind 0; AppCompat's MenuBuilder.Callback
 * under its shrunk name): told when a menu's item is picked (c, true when handled) and when the
 * menu's mode changes (u).
 */
public interface pi4 {
    void u(ri4 menu);

    boolean c(ri4 menu, MenuItem item);
}
