package unnamed;

/** Stand-in for Compose's State (obfuscated name): a value that compositions observe. */
public interface x07 {
    Object getValue();
}
