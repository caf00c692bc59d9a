package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Written from its caller (ToggleCallback): two options of a page web view's listener, both on until
 * the page answers that it can't support them; the switch is kept per listener.
 */
public final class ToggleHelper {
    private static final Map<ToggleOwner, boolean[]> OPTIONS = new WeakHashMap<>();

    private ToggleHelper() {
    }

    private static synchronized boolean[] options(ToggleOwner owner) {
        return OPTIONS.computeIfAbsent(owner, key -> new boolean[]{true, true});
    }

    public static synchronized void setOptionEnabled(ToggleOwner owner, boolean enabled) {
        options(owner)[0] = enabled;
    }

    public static synchronized void setSecondOptionEnabled(ToggleOwner owner, boolean enabled) {
        options(owner)[1] = enabled;
    }

}
