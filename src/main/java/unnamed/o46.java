package unnamed;

/** Stand-in under its compiled name (BatchAction kind 24): a value a state holder is set to. */
public interface o46 {
}
