package unnamed;

import java.util.List;

/** Compose Modifier.Companion under its obfuscated name: the empty modifier (b) that chains start from. */
public final class bm4 implements em4 {
    public static final bm4 b = new bm4();

    private bm4() {
    }

    @Override
    public void collect(List out) {
    }
}
