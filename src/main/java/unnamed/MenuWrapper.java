package unnamed;

import android.view.MenuItem;

/** Written from its caller (MenuItemClickAdapter): appcompat's BaseMenuWrapper; framework menu items are already MenuItems, so wrapping hands back the item itself. */
public class MenuWrapper {
    public MenuItem wrapMenuItem(MenuItem item) {
        return item;
    }
}
