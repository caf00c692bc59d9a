package unnamed;

/** Written from DefaultValueSupplier kind 3, which reads this holder and gives null (as kind 24 does for BackgroundExecutor): a composition local whose default is null. */
public final class ProviderHolder {
    public static final NullableValueProvider provider = new NullableValueProvider(new DefaultValueSupplier(3));

    private ProviderHolder() {
    }
}
