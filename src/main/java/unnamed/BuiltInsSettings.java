package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's JvmBuiltInsCustomizer; its owner settings come
 * from the lazily evaluated computation, read once.
 */
public final class BuiltInsSettings {
    public final ModuleModel module;
    public final AppConfig storage;
    public final ValueSource settingsComputation;
    private BuiltInsOwnerInfo ownerInfo;

    public BuiltInsSettings(ModuleModel module, AppConfig storage, ValueSource settingsComputation) {
        this.module = module;
        this.storage = storage;
        this.settingsComputation = settingsComputation;
    }

    public synchronized BuiltInsOwnerInfo getOwnerInfo() {
        if (ownerInfo == null) {
            ownerInfo = (BuiltInsOwnerInfo) settingsComputation.get();
            if (ownerInfo == null) {
                throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            }
        }
        return ownerInfo;
    }
}
