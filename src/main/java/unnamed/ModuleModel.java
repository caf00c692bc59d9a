package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's ModuleDescriptor (its built-ins and the
 * classes it can find across its dependencies).
 */
public abstract class ModuleModel implements ModuleDescriptorRef {
    public final BuiltInsModel builtIns;

    protected ModuleModel(BuiltInsModel builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public BuiltInsModel getBuiltIns() {
        return builtIns;
    }

    /** The class with that id in this module or its dependencies, or null. */
    public abstract ClassDescriptorModel findClass(CacheKey2 classId);
}
