package unnamed;

/** Stand-in: the value type AppHelpers.unwrapState reads out of a state holder (nothing reads a member of it). */
public interface wj5 {
}
