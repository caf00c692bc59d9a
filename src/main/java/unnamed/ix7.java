package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** androidx ViewCompat (obfuscated name): a is its view registry, c dispatches an unhandled key before the view hierarchy. */
public final class ix7 {
    public static final WeakHashMap a = new WeakHashMap();

    private ix7() {
    }

    /**
     * Before API 28 (which dispatches these itself): true when the view that took this key code's
     * press is still attached, so the key event stays with it; each event is looked at once.
     */
    public static boolean c(View view, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        hx7 manager = (hx7) view.getTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new hx7();
            view.setTag(net.lorlavan.knee.R.id.tag_unhandled_key_event_manager, manager);
        }
        if (manager.c != null && manager.c.get() == event) {
            return false;
        }
        manager.c = new WeakReference<>(event);
        if (manager.b == null) {
            manager.b = new SparseArray<>();
        }
        WeakReference holder = (WeakReference) manager.b.get(event.getKeyCode());
        if (event.getAction() == KeyEvent.ACTION_UP) {
            manager.b.remove(event.getKeyCode());
        }
        View target = holder == null ? null : (View) holder.get();
        return target != null && target.isAttachedToWindow();
    }
}
