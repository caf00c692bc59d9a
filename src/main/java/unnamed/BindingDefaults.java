package unnamed;

/** Written from its caller (QueryObserver kind 24, which reads and drops it): the stability bits of an overscroll factory's parameters, 0 (none known to be stable). */
public final class BindingDefaults {
    public static final int stable = 0;

    private BindingDefaults() {
    }
}
