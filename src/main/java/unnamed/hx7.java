package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * androidx ViewCompat.UnhandledKeyEventManager (obfuscated name), kept on a view's tag: the views
 * with listeners (a), the view that took each pressed key code (b), the last key event seen (c);
 * d lists the views that registered listeners.
 */
public final class hx7 {
    public static final ArrayList d = new ArrayList();
    public WeakHashMap a;
    public SparseArray b;
    public WeakReference c;
}
