package unnamed;

/** Written from its caller (ItemFilter; kotlin-reflect's ModuleDescriptor under its shrunk name): the module a constant's type is found in. */
public interface lm4 extends ModuleContext {
}
