package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's JvmBuiltInClassDescriptorFactory, which makes
 * kotlin.Cloneable for a module (the container it lives in comes from containerProvider).
 */
public final class FunctionInterfaceFactory {
    public static final Name INTERFACE_NAME = Name.identifier("Cloneable");
    public static final CacheKey2 INTERFACE_ID = new CacheKey2(new QualifiedName("kotlin"), INTERFACE_NAME);
    public final AppConfig storage;
    public final ModuleModel module;
    public final SuspendStep containerProvider;

    public FunctionInterfaceFactory(AppConfig storage, ModuleModel module, SuspendStep containerProvider) {
        this.storage = storage;
        this.module = module;
        this.containerProvider = containerProvider;
    }
}
