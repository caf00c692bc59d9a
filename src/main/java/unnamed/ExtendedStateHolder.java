/*
 * BaseStateHolder subclass adding one mutable LifecycleCallbacks field, state.
 */
package unnamed;

public final class ExtendedStateHolder extends BaseStateHolder {
    public LifecycleCallbacks state;
}
