package unnamed;

/** Stand-in (obfuscated name): an observed value read with get(), as FloatStateAdapter reads it. */
public interface y62 extends vh2 {
    Object get();
}
