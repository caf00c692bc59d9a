package unnamed;

import java.util.Collections;
import java.util.Map;

/** Written from its caller (ServiceFactory): the extra values of image requests, by key (Coil's Extras). */
public final class Extras {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());

    public final Map map;

    public Extras(Map map) {
        this.map = map;
    }
}
