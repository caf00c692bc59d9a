package unnamed;

/** Stand-in (obfuscated name): an adapter that exposes the state it reads (b()). */
public interface wh2 {
    vh2 b();
}
