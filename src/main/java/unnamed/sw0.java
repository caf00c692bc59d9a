package unnamed;

/** Compose ComposeUiNode.Companion: the node factory and setters that compiled Layout calls hand the composer. */
public final class sw0 {
    public static final zx0 b = new zx0();
    public static final qk d = new qk(qk.SET_MODIFIER);
    public static final qk e = new qk(qk.SET_LOCALS);
    public static final qk f = new qk(qk.SET_MEASURE_POLICY);
    public static final qk g = new qk(qk.SET_COMPOSITE_KEY_HASH);
    public static final ue h = new ue();
}
