package unnamed;

/** Stand-in written from its callers: the module descriptor among the Java resolver components. */
public interface ModuleDescriptorRef {
    BuiltInsModel getBuiltIns();
}
