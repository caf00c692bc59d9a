package unnamed;

/** A lifecycle observer told of every event (androidx LifecycleEventObserver). */
public interface ou3 extends Request {
    void l(SessionOwner source, LifecycleEvent event);
}
