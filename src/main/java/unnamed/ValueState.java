package unnamed;

/** Stand-in for Compose's State under another name: a value that compositions observe. */
public interface ValueState extends x07 {
}
