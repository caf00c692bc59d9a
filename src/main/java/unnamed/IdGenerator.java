package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Glance's translation view-id counter: ids for views added to RemoteViews.
 */
public final class IdGenerator {
    public final AtomicInteger nextId = new AtomicInteger(0);
}
