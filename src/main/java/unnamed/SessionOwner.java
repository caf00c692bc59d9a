package unnamed;

/** Something with a lifecycle (androidx LifecycleOwner); getObserverRegistry, getListeners and registry are the other names callers read it under. */
public interface SessionOwner {
    LifecycleHolder getLifecycle();

    default LifecycleHolder getObserverRegistry() {
        return getLifecycle();
    }

    default LifecycleHolder getListeners() {
        return getLifecycle();
    }

    default LifecycleHolder registry() {
        return getLifecycle();
    }

    /** The lifecycle again, under the name DispatchLambda adds its observers through. */
    default LifecycleHolder sessions() {
        return getLifecycle();
    }

    /** The lifecycle again, under the name SessionResetTask removes its observer through. */
    default LifecycleHolder session() {
        return getLifecycle();
    }
}
