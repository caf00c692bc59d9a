package unnamed;

/** Stand-in (obfuscated name): the State type derivedStateOf hands out (DerivedState). */
public interface xi1 extends x07 {
}
