package unnamed;

/** Written from its caller (ResolvedLocalClassFunction): what a class not found on the classpath is declared in, a package fragment or an outer class. */
public interface ClassEntry {
}
