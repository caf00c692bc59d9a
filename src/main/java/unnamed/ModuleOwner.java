package unnamed;

/** Stand-in written from its callers: something that owns a module (kotlin-reflect's built-ins). */
public interface ModuleOwner {
    ModuleModel getModule();
}
