package unnamed;

/** Stand-in under its compiled name (BatchAction kind 7): a value a state holder is set to. */
public interface ha4 {
}
