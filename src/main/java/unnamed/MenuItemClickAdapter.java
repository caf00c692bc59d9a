/*
 * Passes a menu item click to one of two handlers, chosen by mode. Mode 1, set by the two-argument
 * constructor, wraps the item through MenuWrapper.wrapMenuItem and hands it to a listener. Mode 0
 * calls a reflected Method on target, with the item as its sole argument.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    public final int mode;
    public Object handler;
    public Object target;
    public static final Class[] PARAM_TYPES = {MenuItem.class};

    public MenuItemClickAdapter(MenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.handler = menuWrapper;
        this.target = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                Method method = (Method) this.handler;
                try {
                    // A method returning boolean decides whether the click is consumed; any other
                    // return type counts as consumed. Exceptions from invoke go to
                    // ExceptionThrower.throwRuntime.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(obj, new Object[]{menuItem})).booleanValue();
                    }
                    method.invoke(obj, new Object[]{menuItem});
                    return true;
                } catch (Exception e) {
                    ExceptionThrower.throwRuntime(e);
                    return false;
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((MenuWrapper) this.handler).wrapMenuItem(menuItem));
        }
    }

    /**
     * Mode 0 leaves handler and target null; they must be set to a Method and its receiver before
     * a click arrives.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }
}
