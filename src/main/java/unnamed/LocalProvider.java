package unnamed;

/** Written from its caller (ObjectFactory2 kind 2, which reads LocalProviderHolder.LOCAL): a composition local of a provider. */
public final class LocalProvider extends LocalValue {
    public LocalProvider(String name) {
        super(name, null);
    }
}
