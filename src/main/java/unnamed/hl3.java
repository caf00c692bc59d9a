package unnamed;

/** Stand-in for kotlin.Lazy (obfuscated name); b() is isInitialized. */
public interface hl3 extends kotlin.Lazy<Object> {
    boolean b();

    @Override
    default boolean isInitialized() {
        return b();
    }
}
