package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's JvmBuiltIns (built-ins over a module whose
 * settings name the owner module).
 */
public class BuiltInsProvider implements ModuleOwner {
    public final ModuleModel module;
    public BuiltInsOwnerInfo ownerInfo;

    public BuiltInsProvider(ModuleModel module) {
        this.module = module;
    }

    @Override
    public ModuleModel getModule() {
        return module;
    }
}
