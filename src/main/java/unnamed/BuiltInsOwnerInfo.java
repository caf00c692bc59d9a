package unnamed;

/** Stand-in written from its callers: kotlin-reflect's JvmBuiltIns.Settings (the owner module). */
public final class BuiltInsOwnerInfo {
    public final ModuleModel module;
    public final boolean additionalBuiltInsSupported;

    public BuiltInsOwnerInfo(ModuleModel module, boolean additionalBuiltInsSupported) {
        this.module = module;
        this.additionalBuiltInsSupported = additionalBuiltInsSupported;
    }
}
