package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its caller (NoteSyncCoroutine label 4): Glance's SessionManager, the running widget sessions (ct) by
 * their key (a).
 */
public final class yp6 {
    public final Map<String, ct> a = new LinkedHashMap<>();
}
