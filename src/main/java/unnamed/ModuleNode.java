package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ModuleDescriptor as a declaration). */
public interface ModuleNode extends ModuleContext {
}
