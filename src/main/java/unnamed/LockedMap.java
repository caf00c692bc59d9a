package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Written from its caller (EditorActionHandler 10): observer lists by key, read and written only
 * while holding lock.
 */
public final class LockedMap {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, List<ObserverEntry>> map = new LinkedHashMap<>();
}
