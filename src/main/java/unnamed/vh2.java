package unnamed;

/** Stand-in (obfuscated name): the state a FloatStateAdapter reads, as its key (wh2.b()) hands it out. */
public interface vh2 {
}
