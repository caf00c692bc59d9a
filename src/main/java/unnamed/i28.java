package unnamed;

import java.util.WeakHashMap;

/** Compose WindowInsetsHolder.Companion (obfuscated name): w maps each host view to its holder. */
public final class i28 {
    public static final WeakHashMap w = new WeakHashMap();

    private i28() {
    }
}
