package unnamed;

/** Stand-in: the global snapshot (GlobalSnapshot) under the type name rx6 tests for. */
public interface GlobalTransaction {
}
