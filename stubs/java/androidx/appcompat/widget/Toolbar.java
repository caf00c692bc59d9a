package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AppCompat's Toolbar (AppCompat is not served): a view with only the parts the app's compiled code
 * reads, under their shrunk names: its menu view (l, whose presenter is E) and its menu host (R, whose providers
 * are o).
 */
public class Toolbar extends FrameLayout {
    public final MenuView l = new MenuView();
    public final MenuHost R = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** ActionMenuView: the presenter of its overflow menu (null before a menu is shown). */
    public static final class MenuView {
        public unnamed.f7 E;
    }

    /** MenuHostHelper: the menu providers told when the menu is prepared. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<unnamed.yf2> o = new CopyOnWriteArrayList<>();
    }
}
