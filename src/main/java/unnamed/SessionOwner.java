package unnamed;

/** Something with a lifecycle (androidx LifecycleOwner). */
public interface SessionOwner {
    LifecycleHolder getLifecycle();
}
