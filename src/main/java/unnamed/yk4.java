package unnamed;

import java.util.List;

/** Compose Modifier.Companion under a second obfuscated name: the empty modifier b. */
public final class yk4 implements em4 {
    public static final yk4 b = new yk4();

    private yk4() {
    }

    @Override
    public void collect(List out) {
    }
}
