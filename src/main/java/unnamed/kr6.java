package unnamed;

import android.net.ConnectivityManager;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under its compiled name (BatchAction kind 28): the shared network callback of WorkManager's
 * NetworkRequestConstraintController: a the callback, b the lock, c its listeners (kq3) with their
 * requests, d and f the last network state seen, e whether it is registered.
 */
public final class kr6 {
    public static ConnectivityManager.NetworkCallback a = new ConnectivityManager.NetworkCallback();
    public static final Object b = new Object();
    public static final Map c = new LinkedHashMap();
    public static Object d;
    public static boolean e;
    public static Object f;

    private kr6() {
    }
}
