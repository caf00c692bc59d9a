package unnamed;

/** Stand-in for Compose's State: a value that compositions observe. */
public interface State extends x07 {
}
