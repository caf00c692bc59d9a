package unnamed;

/** Written from its caller (DefaultValueProvider kind 11): a composition local whose default value is null. */
public final class ux0 {
    public static final g42 a = new g42(new DefaultValueProvider(11));

    private ux0() {
    }
}
